/*
 * Root @Singleton component built from AppModule; its single provision, App qualified as
 * @ContextLife("Application"), is all that dependent components can draw from it.
 */
package com.norveza.tmall.dagger.component;

import com.norveza.tmall.application.App;
import com.norveza.tmall.dagger.ContextLife;
import com.norveza.tmall.dagger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    @ContextLife("Application")
    App getContext();
}
