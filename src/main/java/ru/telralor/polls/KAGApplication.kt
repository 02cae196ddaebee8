/*
 * Bootstraps the process-wide application object: it starts the Koin container with the feature
 * modules, then pulls shared services out of it to wire the stored session into the auth and
 * account singletons, configure the API client, load preferences and register push handling. Koin
 * has to start first, because every later get() resolves from that container. The companion keeps
 * the single instance reachable through getInstance() and holds compile-time feature switches.
 */
package ru.telralor.polls

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

import app.polls.core.data.Settings
import app.polls.core.network.auth.AuthHolder
import polls.app.core.ui.account.AccountManagerImpl
import polls.app.core.ui.account.di.AccountComponent

import ru.telralor.polls.base.api.ApiClient
import ru.telralor.polls.base.baseModule
import ru.telralor.polls.base.prefs.Preferences
import ru.telralor.polls.base.prefs.PreferencesImpl
import ru.telralor.polls.content.di.contentModule
import ru.telralor.polls.core.bus.EventBus
import ru.telralor.polls.core.navigation.navigationModule
import ru.telralor.polls.di.appModule
import ru.telralor.polls.di.dataModule
import ru.telralor.polls.di.messagesModule
import ru.telralor.polls.di.networkModule
import ru.telralor.polls.kbase.utils.Push
import ru.telralor.polls.profile.di.profileModule
import ru.telralor.polls.projects.di.projectsModule
import ru.telralor.polls.push.PushActions
import ru.telralor.polls.storage.db.storageModule

class KAGApplication : MultiDexApplication() {

    /**
     * These are assigned only inside onCreate, so reading them before it has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var globalApi: ApiClient
    lateinit var analytics: FirebaseAnalytics
    lateinit var bus: EventBus

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@KAGApplication)

            loadKoinModules(listOf(
                appModule,
                dataModule,
                navigationModule,
                baseModule,
                storageModule,
                networkModule,
                contentModule,
                profileModule,
                projectsModule
            ))

            // messagesModule is registered only on API 26 and above, so its definitions are absent
            // from the container on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                loadKoinModules(messagesModule)
            }
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        instance = this;

        bus = get()

        // One stored session answers every "is signed in" check.
        val session = get<Settings>().session
        // init() runs before the session is handed to AuthHolder and AccountManagerImpl, so
        // neither of them receives an uninitialised session.
        session.init()
        AuthHolder.INSTANCE.manager = session
        AccountComponent.accountManager = AccountManagerImpl(session)
        PushActions.register(this)

        val apiKAG = ApiClient.instance
        apiKAG.configure(false, false, false, false, false, false, false)
        globalApi = apiKAG

        // init must run before getInstance(), and the cast on the next line throws
        // ClassCastException if the registered instance is not a PreferencesImpl.
        Preferences.init(applicationContext)
        (Preferences.getInstance() as PreferencesImpl).load()

        analytics = FirebaseAnalytics.getInstance(this);
        get<Push>().register()
    }

    companion object {
        /**
         * Assigned in onCreate, so calling getInstance() before then throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var instance: KAGApplication
        fun getInstance(): KAGApplication {
            return instance
        }
        /**
         * These const vals are inlined at compile time, so changing one takes effect only where
         * the reading code is recompiled.
         */
        const val WEB_SHOP_UAT = false
        const val SET_PAGE_ON_SURVEY_FILL = true
        const val IS_POSTING_LIMITATION = true
        const val IS_LOCAL_SUBSCRIBE_ENABLE = false
        const val USE_STUB_SURVEY_DATA_SOURCE = false

    }
}
