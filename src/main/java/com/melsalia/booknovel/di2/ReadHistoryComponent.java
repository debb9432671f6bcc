package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.ReadHistoryModelFactory;
import com.melsalia.booknovel.di4.ReadHistoryModule;
import com.melsalia.booknovel.di4.ReadHistoryViewFactory;
import com.melsalia.booknovel.mvp.activity.ReadHistoryActivity;
import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.model.LlReadHistoryModel;
import com.melsalia.booknovel.mvp.model.LlReadHistoryModelFactory;
import com.melsalia.booknovel.mvp.presenter.AsReadHistoryPresenter;
import com.melsalia.booknovel.mvp.presenter.AsReadHistoryPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the reading-history screen: builds the model and presenter for ReadHistoryActivity from a
 * ReadHistoryModule and the app-level component `a`. The private constructor leaves
 * ReadHistoryComponentBuilder as the only entry point.
 */
public final class ReadHistoryComponent implements ReadHistoryComponent2 {
  private g.a.a<LlReadHistoryModel> readHistoryModelProvider;

  private g.a.a<XxsReadHistoryContract.Model> readHistoryContractModelProvider;

  private g.a.a<XxsReadHistoryContract.View> readHistoryContractViewProvider;

  private g.a.a<AsReadHistoryPresenter> readHistoryPresenterProvider;

  private g.a.a<k> repositoryManagerProvider;

  private g.a.a<e_2> gsonProvider;

  private g.a.a<Application> applicationProvider;

  private g.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private g.a.a<b> imageLoaderProvider;

  private g.a.a<f_2> cacheProvider;

  public static ReadHistoryComponentBuilder builder() {
    return new ReadHistoryComponentBuilder();
  }

  /**
   * Statement order follows the dependencies. A factory given a provider field that has not been
   * assigned yet would receive null.
   */
  private void initialize(final ReadHistoryModule readHistoryModuleParam,
      final a appComponentParam) {
    // The app-level providers are assigned within the argument list, so they exist before
    // LlReadHistoryModelFactory gets them. applicationProvider is reused later by the presenter.
    this.readHistoryModelProvider = (f.b.a.b(LlReadHistoryModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    // Uses readHistoryModelProvider, which was assigned just above.
    this.readHistoryContractModelProvider = (f.b.a.b(ReadHistoryModelFactory.create(readHistoryModuleParam, readHistoryModelProvider)));
    this.readHistoryContractViewProvider = (f.b.a.b(ReadHistoryViewFactory.create(readHistoryModuleParam)));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Kept last: it needs the contract model, the view and every app-level provider already
    // assigned.
    this.readHistoryPresenterProvider = (f.b.a.b(AsReadHistoryPresenterFactory.create(readHistoryContractModelProvider, readHistoryContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  /**
   * Each inject fetches a presenter from readHistoryPresenterProvider and passes it to
   * ActivityInjector with the activity.
   */
  private ReadHistoryActivity injectReadHistoryActivity(final ReadHistoryActivity instance) {
    ActivityInjector.injectPresenter(instance, readHistoryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ReadHistoryActivity activity) {
    injectReadHistoryActivity(activity);
  }

  private ReadHistoryComponent(final ReadHistoryModule readHistoryModuleParam,
      final a appComponentParam) {
    initialize(readHistoryModuleParam, appComponentParam);
  }

  public static final class ReadHistoryComponentBuilder {
    private ReadHistoryModule readHistoryModule;

    private a appComponent;

    private ReadHistoryComponentBuilder() {
    }

    /**
     * Both readHistoryModule and appComponent are passed with their classes to f.b.d_2.a before
     * construction. Set both before building.
     */
    public ReadHistoryComponent2 build() {
      f.b.d_2.a(readHistoryModule, ReadHistoryModule.class);
      f.b.d_2.a(appComponent, a.class);
      return new ReadHistoryComponent(readHistoryModule, appComponent);
    }

    /**
     * Passes the module to f.b.d_2.b, stores it and returns the builder so calls chain.
     */
    public ReadHistoryComponentBuilder readHistoryModule(ReadHistoryModule readHistoryModule) {
      f.b.d_2.b(readHistoryModule);
      this.readHistoryModule = readHistoryModule;
      return this;
    }

    public ReadHistoryComponentBuilder appComponent(a appComponent) {
      f.b.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  private static class RepositoryManagerProvider implements g.a.a<k> {
    private final a appComponent;

    RepositoryManagerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k repositoryManager = appComponent.e();
      f.b.d_2.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements g.a.a<e_2> {
    private final a appComponent;

    GsonProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      e_2 gson = appComponent.g();
      f.b.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Delegates to appComponent.a() on every get(). Both the model factory and the presenter factory
   * use it.
   */
  private static class ApplicationProvider implements g.a.a<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      f.b.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Delegates to appComponent.h() on every get(); used by the presenter only.
   */
  private static class RxErrorHandlerProvider implements g.a.a<RxErrorHandler> {
    private final a appComponent;

    RxErrorHandlerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.h();
      f.b.d_2.c(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Delegates to appComponent.i() on every get(); used by the presenter only.
   */
  private static class ImageLoaderProvider implements g.a.a<b> {
    private final a appComponent;

    ImageLoaderProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b get() {
      b imageLoader = appComponent.i();
      f.b.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Delegates to appComponent.c() on every get(); used by the presenter only.
   */
  private static class CacheProvider implements g.a.a<f_2> {
    private final a appComponent;

    CacheProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 cache = appComponent.c();
      f.b.d_2.c(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }
}
