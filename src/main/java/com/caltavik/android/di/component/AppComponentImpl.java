package com.caltavik.android.di.component;

import android.app.Application;

import com.caltavik.android.MTApplication;
import com.caltavik.android.initializers.ActivityResultInitializer;
import com.caltavik.android.initializers.AppInitializer;
import com.caltavik.android.initializers.BranchInitializer;
import com.caltavik.android.initializers.InitializerRunner;
import com.caltavik.android.initializers.LoggingInitializer;
import com.caltavik.android.initializers.RemoteConfigInitializer;
import com.caltavik.android.network.image.GlideModuleComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * The app component, written by hand in the form Dagger generates (no annotation processor runs):
 * the builder takes the application, inject(MTApplication) fills the application's fields.
 * Activities, services and receivers get their injectors from the map that androidInjector()
 * dispatches on.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;

    private AppComponentImpl(Application application) {
        this.application = application;
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The injector factories by the class they inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
        return factories;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The initializers, in the order they run: logging first, so the others' errors are logged.
     */
    private Set<AppInitializer> initializers() {
        Set<AppInitializer> initializers = new LinkedHashSet<>();
        initializers.add(new LoggingInitializer());
        initializers.add(new BranchInitializer());
        initializers.add(new RemoteConfigInitializer());
        initializers.add(new ActivityResultInitializer());
        return initializers;
    }

    @Override
    public void inject(MTApplication application) {
        application.androidInjector = dispatchingAndroidInjector();
        application.initializerRunner = new InitializerRunner(initializers());
    }

    @Override
    public GlideModuleComponent.GlideComponentProvider getGlideComponentProvider() {
        // MTGlideModule has no injected members, so its injection has nothing to set.
        return () -> module -> Preconditions.checkNotNull(module);
    }

    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }
}
