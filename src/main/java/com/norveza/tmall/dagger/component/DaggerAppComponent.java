/*
 * App-wide component. The Builder takes an AppModule, build checks that it was set, and the
 * constructor wraps the module's factory in DoubleCheck, so getContext returns the same App on
 * every call.
 */
package com.norveza.tmall.dagger.component;

import com.norveza.tmall.application.App;
import com.norveza.tmall.dagger.module.AppModule;
import com.norveza.tmall.dagger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component: getContext hands out the App held by the AppModule it was built with.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    // DoubleCheck.provider stores the first get() result using thread-safe double-checked locking,
    // which gives the @Singleton binding one instance per component.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Rejects a null module at once, with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Makes build throw IllegalStateException if appModule was never called on this builder.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
