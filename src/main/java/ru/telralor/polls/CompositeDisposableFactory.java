package ru.telralor.polls;

import g0.n.a.a;
import g0.n.b.i;

public final class CompositeDisposableFactory extends i implements a<f0.a.t.a> {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public f0.a.t.a a() {
        return new f0.a.t.a();
    }
}
