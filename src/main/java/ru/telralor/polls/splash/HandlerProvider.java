package ru.telralor.polls.splash;

import android.content.ComponentCallbacks;
import android.os.Handler;

import b0.i.e.e;

import g0.n.a.a;
import g0.n.b.i;
import g0.n.b.k;

public final class HandlerProvider extends i implements a<Handler> {
    public final ComponentCallbacks $this_inject;
    public final j0.b.b.m.a $qualifier;
    public final a $parameters;

    /**
     * Builds the lookup key from Handler.class and casts the result to Handler.
     */
    @Override
    public final Handler a() {
        ComponentCallbacks callbacks = this.$this_inject;
        j0.b.b.m.a qualifier = this.$qualifier;
        a parameters = this.$parameters;
        return (Handler) e.d(callbacks).c
                .b(k.a(Handler.class), qualifier, parameters);
    }

    public HandlerProvider(ComponentCallbacks receiver, j0.b.b.m.a qualifier, a parameters) {
        super(0);
        $this_inject = receiver;
        // The qualifier and parameters arguments are not kept, so both fields are always null.
        $qualifier = null;
        $parameters = null;
    }
}
