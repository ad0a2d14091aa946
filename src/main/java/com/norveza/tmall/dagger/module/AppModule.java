/*
 * Module whose provider returns the App given to its constructor as a @Singleton binding.
 * DaggerAppComponent caches that binding and returns it from getContext.
 */
package com.norveza.tmall.dagger.module;

import com.norveza.tmall.application.App;
import com.norveza.tmall.dagger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }
}
