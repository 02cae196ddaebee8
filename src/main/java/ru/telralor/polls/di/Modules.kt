/*
 * Koin modules: appModule holds one EventBus, one Push bound to the app context and one
 * main-thread Handler; dataModule holds one Settings; messagesModule and networkModule declare
 * nothing.
 */
package ru.telralor.polls.di

import android.os.Handler
import android.os.Looper

import app.polls.core.data.Settings

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import ru.telralor.polls.core.bus.EventBus
import ru.telralor.polls.kbase.utils.Push

val appModule = module {
    single { EventBus() }
    single { Push(androidContext()) }
    single { Handler(Looper.getMainLooper()) }
}

val dataModule = module {
    single { Settings(androidContext()) }
}

val messagesModule = module { }

val networkModule = module { }
