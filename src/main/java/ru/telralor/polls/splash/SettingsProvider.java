package ru.telralor.polls.splash;

import android.content.ComponentCallbacks;

import app.polls.core.data.Settings;

import b0.i.e.e;

import g0.n.a.a;
import g0.n.b.i;
import g0.n.b.k;

public final class SettingsProvider extends i implements a<Settings> {
    public final ComponentCallbacks $this_inject;
    public final j0.b.b.m.a $qualifier;
    public final a $parameters;

    @Override
    public final Settings a() {
        ComponentCallbacks callbacks = this.$this_inject;
        j0.b.b.m.a qualifier = this.$qualifier;
        a parameters = this.$parameters;
        return (Settings) e.d(callbacks).c
                .b(k.a(Settings.class), qualifier, parameters);
    }

    public SettingsProvider(ComponentCallbacks receiver, j0.b.b.m.a qualifier, a parameters) {
        super(0);
        $this_inject = receiver;
        // The qualifier and parameters arguments are not kept, so both fields are always null.
        $qualifier = null;
        $parameters = null;
    }
}
