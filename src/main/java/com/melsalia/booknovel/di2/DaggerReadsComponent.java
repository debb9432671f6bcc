/*
 * Wires the dependency graph that gives ReadsActivity its AuReadsPresenter. Builder collects a
 * ReadsModule and the app component, and build rejects either one if it is missing. The
 * constructor's initialize call only creates providers, so no object is built until inject asks
 * for the presenter. The reads model, contract model, contract view and presenter providers are
 * wrapped in DoubleCheck, so each component instance hands out one of each. The nested provider
 * classes forward every get() to the app component and reject null results.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.ReadsModule;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.model.XxReadsModel;
import com.melsalia.booknovel.mvp.model.ReadsModelFactory;
import com.melsalia.booknovel.mvp.presenter.AuReadsPresenter;
import com.melsalia.booknovel.mvp.presenter.AuReadsPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerReadsComponent implements ReadsComponent {

  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.c.k> provideCacheProvider;
  private Provider<com.google.gson.Gson> provideGsonProvider;
  private Provider<XxReadsModel> readsModelProvider;
  private Provider<XxuReadsContract.Model> provideModelProvider;
  private Provider<XxuReadsContract.View> provideViewProvider;
  private Provider<RxErrorHandler> provideResxErrorHandlerProvider;
  private Provider<com.jess.arms.b.e.b> provideImageLoaderProvider;
  private Provider<com.jess.arms.c.f_2> managerProvider;
  private Provider<AuReadsPresenter> readsPresenterProvider;

  private DaggerReadsComponent(ReadsModule readsModuleParam, com.jess.arms.a.a.a appComponentParam) {
    initialize(readsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ReadsModule readsModuleParam, final com.jess.arms.a.a.a appComponentParam) {
    // Order matters here: each factory below receives the provider objects that exist at the time
    // of the call. A provider must therefore be assigned before a later factory captures it, and
    // swapping these lines would pass null.
    applicationProvider = new ApplicationProvider(appComponentParam);
    provideCacheProvider = new CacheProvider(appComponentParam);
    provideGsonProvider = new GsonProvider(appComponentParam);
    // Wrapped by DoubleCheck.provider so the model is created once per component, not once per get().
    readsModelProvider =
        DoubleCheck.provider(ReadsModelFactory.create(provideCacheProvider, provideGsonProvider, applicationProvider));
    // Two classes named ReadsModelFactory are used. The imported one builds XxReadsModel from
    // provideCacheProvider, provideGsonProvider and applicationProvider. The di4 one builds the
    // contract Model from the module and that model provider.
    provideModelProvider =
        DoubleCheck.provider(
            com.melsalia.booknovel.di4.ReadsModelFactory.create(
                readsModuleParam, readsModelProvider));
    provideViewProvider = DoubleCheck.provider(com.melsalia.booknovel.di4.ReadsViewFactory.create(readsModuleParam));
    provideResxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    provideImageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    managerProvider = new ManagerProvider(appComponentParam);
    // The first get() on this provider also builds the model and the view through their own
    // DoubleCheck providers. Later get() calls return the same presenter.
    readsPresenterProvider =
        DoubleCheck.provider(
            AuReadsPresenterFactory.create(
                provideModelProvider,
                provideViewProvider,
                provideResxErrorHandlerProvider,
                applicationProvider,
                provideImageLoaderProvider,
                managerProvider));
  }

  @Override
  public void inject(ReadsActivity readsActivity) {
    injectReadsActivity(readsActivity);
  }

  private ReadsActivity injectReadsActivity(ReadsActivity instance) {
    // Calling inject twice on one component hands both activities the same presenter instance,
    // because readsPresenterProvider is double-checked.
    ActivityInjector.injectPresenter(instance, readsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReadsModule readsModule;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder readsModule(ReadsModule readsModule) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter rather
      // than at build.
      Preconditions.checkNotNull(readsModule);
      this.readsModule = readsModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ReadsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class that was never set,
      // so build fails before any provider is created.
      Preconditions.checkBuilderRequirement(readsModule, ReadsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerReadsComponent(readsModule, appComponent);
    }
  }

  /**
   * Each nested provider holds the app component and calls one accessor on it for every get(),
   * with no caching of its own; this one calls c().
   */
  private static class ManagerProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 manager = appComponent.c();
      // A null from the app component becomes a NullPointerException with this message, raised
      // when a factory first asks for the value.
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
      com.jess.arms.b.e.b imageLoader = appComponent.i();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.h();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.g();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k cache = appComponent.e();
      Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }
}
