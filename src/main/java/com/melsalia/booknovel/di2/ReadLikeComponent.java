package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.ReadLikeModelFactory;
import com.melsalia.booknovel.di4.ReadLikeModule;
import com.melsalia.booknovel.di4.ReadLikeViewFactory;
import com.melsalia.booknovel.mvp.activity.ReadLikeActivity;
import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.model.ZzReadLikeModel;
import com.melsalia.booknovel.mvp.model.ZzReadLikeModelFactory;
import com.melsalia.booknovel.mvp.presenter.AtReadLikePresenter;
import com.melsalia.booknovel.mvp.presenter.AtReadLikePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the liked-reading screen: builds the model and presenter for ReadLikeActivity from a
 * ReadLikeModule and the app-level component `a`. It is only created through
 * ReadLikeComponentBuilder.
 */
public final class ReadLikeComponent implements ReadLikeComponent2 {
  private g.a.a<ZzReadLikeModel> readLikeModelProvider;

  private g.a.a<XxtReadLikeContract.Model> readLikeContractModelProvider;

  private g.a.a<XxtReadLikeContract.View> readLikeContractViewProvider;

  private g.a.a<AtReadLikePresenter> readLikePresenterProvider;

  private g.a.a<k> repositoryManagerProvider;

  private g.a.a<e_2> gsonProvider;

  private g.a.a<Application> applicationProvider;

  private g.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private g.a.a<b> imageLoaderProvider;

  private g.a.a<f_2> cacheProvider;

  public static ReadLikeComponentBuilder builder() {
    return new ReadLikeComponentBuilder();
  }

  /**
   * Providers are assigned before anything that consumes them. Reordering these lines would pass
   * still-null fields into a factory.
   */
  private void initialize(final ReadLikeModule readLikeModuleParam, final a appComponentParam) {
    // The three app-level providers are created inline so ZzReadLikeModelFactory receives them
    // already set. applicationProvider is reused for the presenter.
    this.readLikeModelProvider = (f.b.a.b(ZzReadLikeModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    // Relies on readLikeModelProvider, which was assigned on the previous line.
    this.readLikeContractModelProvider = (f.b.a.b(ReadLikeModelFactory.create(readLikeModuleParam, readLikeModelProvider)));
    this.readLikeContractViewProvider = (f.b.a.b(ReadLikeViewFactory.create(readLikeModuleParam)));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Must come after every other assignment, since the presenter factory takes all of them.
    this.readLikePresenterProvider = (f.b.a.b(AtReadLikePresenterFactory.create(readLikeContractModelProvider, readLikeContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  /**
   * Every inject call pulls a presenter from readLikePresenterProvider and passes it to
   * ActivityInjector with the activity.
   */
  private ReadLikeActivity injectReadLikeActivity(final ReadLikeActivity instance) {
    ActivityInjector.injectPresenter(instance, readLikePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ReadLikeActivity activity) {
    injectReadLikeActivity(activity);
  }

  private ReadLikeComponent(final ReadLikeModule readLikeModuleParam, final a appComponentParam) {
    initialize(readLikeModuleParam, appComponentParam);
  }

  public static final class ReadLikeComponentBuilder {
    private ReadLikeModule readLikeModule;

    private a appComponent;

    private ReadLikeComponentBuilder() {
    }

    /**
     * readLikeModule and appComponent each go to f.b.d_2.a with their class before the component
     * is constructed. Both setters must be called first.
     */
    public ReadLikeComponent2 build() {
      f.b.d_2.a(readLikeModule, ReadLikeModule.class);
      f.b.d_2.a(appComponent, a.class);
      return new ReadLikeComponent(readLikeModule, appComponent);
    }

    /**
     * Runs the argument through f.b.d_2.b, stores it and returns the builder for chaining.
     */
    public ReadLikeComponentBuilder readLikeModule(ReadLikeModule readLikeModule) {
      f.b.d_2.b(readLikeModule);
      this.readLikeModule = readLikeModule;
      return this;
    }

    public ReadLikeComponentBuilder appComponent(a appComponent) {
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

  /**
   * Each get() calls appComponent.g() again, with the same check.
   */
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
   * Each get() calls appComponent.a() again. Shared by the model factory and the presenter
   * factory.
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
   * Each get() calls appComponent.h() again; only the presenter consumes it.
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
   * Each get() calls appComponent.i() again; only the presenter consumes it.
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
   * Each get() calls appComponent.c() again; only the presenter consumes it.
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
