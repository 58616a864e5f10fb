package com.caltavik.android

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.AppInitializer
import app.pdfviewer.PdfViewerHost
import app.sync.di.SyncComponent
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.di.app.AppComponentFactory
import com.caltavik.android.di.component.AppComponent
import com.caltavik.android.initializers.FirebaseInitInitializer
import com.caltavik.android.initializers.InitializerRunner
import com.caltavik.android.initializers.WorkManagerInitializer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider

/**
 * The application: builds the app component, is injected by it, runs the initializers and hands
 * activities, services and receivers their injectors, and the sync workers their component. It is
 * the process' LifecycleOwner for the sync engine's observers.
 */
open class MTApplication : Application(), HasAndroidInjector, LifecycleOwner, PdfViewerHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var initializerRunner: InitializerRunner

    /** The app's one connectivity listener, which the downloader and the screens read; built when first needed. */
    @Inject
    lateinit var networkChangeReceiver: Provider<NetworkChangeReceiver>

    lateinit var appComponent: AppComponent
        private set

    /** The same component under the name some workers use. */
    val component: AppComponent
        get() = appComponent

    fun appComponent(): AppComponent = appComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Firebase and WorkManager come first: the initializers and the component use them.
        // androidx.startup runs each of these once, also when its provider ran them already.
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        appComponent = AppComponentFactory.instance.buildComponent(this)
        initializerRunner.initializeAll(this)
        // The system's connectivity broadcasts reach that listener.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = networkChangeReceiver.get().onReceive(context, intent)
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /** The sync workers take their injection from here. */
    override fun getViewer(): SyncComponent = appComponent.syncComponent

    private val lifecycleRegistry = LifecycleRegistry(this)

    /** Resumed from onCreate on: the process lives as long as the application. */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    companion object {
        private var instance: MTApplication? = null

        @JvmStatic
        fun getInstance(): MTApplication? = instance
    }
}
