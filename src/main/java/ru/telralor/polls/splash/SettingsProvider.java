/*
 * Resolves the app's Settings object from Koin when invoked, working like HandlerProvider but for
 * the Settings type. The ComponentCallbacks given to the constructor is the source of the Koin
 * container. invoke is called by the Lazy that wraps it, the first time that Lazy's value is read.
 */
package ru.telralor.polls.splash;

import android.content.ComponentCallbacks;

import app.polls.core.data.Settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SettingsProvider extends Lambda<Settings> implements Function0<Settings> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Settings invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (Settings) ComponentCallbackExtKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(Settings.class), qualifier, parameters);
    }

    public SettingsProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = receiver;
        $qualifier = null;
        $parameters = null;
    }
}
