/*
 * Supplies the Function0 that AuthSudirActivity's lazy disposables field uses; each invoke on the
 * shared INSTANCE returns a new empty CompositeDisposable.
 */
package ru.telralor.polls;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositeDisposableFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
