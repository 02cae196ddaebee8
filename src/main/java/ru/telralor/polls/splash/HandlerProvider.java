/*
 * Supplies a Handler on demand for a Kotlin Lazy. invoke finds the Koin container through the
 * stored ComponentCallbacks and asks it for the Handler type, passing the stored qualifier and
 * parameters. Nothing is resolved at construction, so the lookup runs only when the wrapping Lazy
 * first reads its value.
 */
package ru.telralor.polls.splash;

import android.content.ComponentCallbacks;
import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Handler invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (Handler) ComponentCallbackExtKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(Handler.class), qualifier, parameters);
    }

    public HandlerProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = receiver;
        $qualifier = null;
        $parameters = null;
    }
}
