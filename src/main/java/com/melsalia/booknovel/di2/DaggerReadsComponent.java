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

/**
 * Dagger component for ReadsActivity; providers are wired once in initialize and reused for every
 * inject call.
 */
public final class DaggerReadsComponent implements ReadsComponent {

  private g.a.a<Application> applicationProvider;
  private g.a.a<com.jess.arms.c.k> provideCacheProvider;
  private g.a.a<com.google.gson.e_2> provideGsonProvider;
  private g.a.a<XxReadsModel> readsModelProvider;
  private g.a.a<XxuReadsContract.Model> provideModelProvider;
  private g.a.a<XxuReadsContract.View> provideViewProvider;
  private g.a.a<RxErrorHandler> provideResxErrorHandlerProvider;
  private g.a.a<com.jess.arms.b.e.b> provideImageLoaderProvider;
  private g.a.a<com.jess.arms.c.f_2> managerProvider;
  private g.a.a<AuReadsPresenter> readsPresenterProvider;

  /**
   * Only Builder.build calls this, after both arguments were checked non-null.
   */
  private DaggerReadsComponent(ReadsModule readsModuleParam, com.jess.arms.a.a.a appComponentParam) {
    initialize(readsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a later factory takes it as an argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ReadsModule readsModuleParam, final com.jess.arms.a.a.a appComponentParam) {
    applicationProvider = new ApplicationProvider(appComponentParam);
    provideCacheProvider = new CacheProvider(appComponentParam);
    provideGsonProvider = new GsonProvider(appComponentParam);
    // Wrapped by f.b.a.b so the model is created once per component, not once per get().
    readsModelProvider =
        f.b.a.b(ReadsModelFactory.create(provideCacheProvider, provideGsonProvider, applicationProvider));
    provideModelProvider =
        f.b.a.b(
            com.melsalia.booknovel.di4.ReadsModelFactory.create(
                readsModuleParam, readsModelProvider));
    provideViewProvider = f.b.a.b(com.melsalia.booknovel.di4.ReadsViewFactory.create(readsModuleParam));
    provideResxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    provideImageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    managerProvider = new ManagerProvider(appComponentParam);
    // The presenter is built once per component, so repeated inject calls on this component hand
    // out the same presenter.
    readsPresenterProvider =
        f.b.a.b(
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

  /**
   * Calling get() here triggers the whole model and view chain on first injection.
   */
  private ReadsActivity injectReadsActivity(ReadsActivity instance) {
    ActivityInjector.injectMPresenter(instance, readsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReadsModule readsModule;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder readsModule(ReadsModule readsModule) {
      // Rejects a null module at once rather than at build time.
      f.b.d_2.b(readsModule);
      this.readsModule = readsModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      f.b.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ReadsComponent build() {
      // Both dependencies are required; build fails if either setter was never called.
      f.b.d_2.a(readsModule, ReadsModule.class);
      f.b.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerReadsComponent(readsModule, appComponent);
    }
  }

  /**
   * Each of these providers reads from the app component on every get() and throws if that returns
   * null.
   */
  private static class ManagerProvider implements g.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 manager = appComponent.c();
      f.b.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class ImageLoaderProvider implements g.a.a<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
      com.jess.arms.b.e.b imageLoader = appComponent.i();
      f.b.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements g.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.h();
      f.b.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements g.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      f.b.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements g.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.g();
      f.b.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class CacheProvider implements g.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k cache = appComponent.e();
      f.b.d_2.c(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }
}
