/*
 * Injects an AtReadLikePresenter into a ReadLikeActivity. build takes a ReadLikeModule and the a
 * component, and the private constructor links providers from the concrete model to the presenter.
 * inject hands the presenter to ActivityInjector.injectPresenter. The model, contract model, view
 * and presenter are held in DoubleCheck providers and made once per component. The six nested
 * providers read from the a component each time get is called.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.Gson;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReadLikeComponent implements ReadLikeComponent2 {
  /**
   * Consumed only by the contract model factory in initialize, and cached by DoubleCheck.
   */
  private Provider<ZzReadLikeModel> readLikeModelProvider;

  private Provider<XxtReadLikeContract.Model> readLikeContractModelProvider;

  /**
   * Module-supplied view, built on its first get and reused afterwards.
   */
  private Provider<XxtReadLikeContract.View> readLikeContractViewProvider;

  /**
   * DoubleCheck here means one presenter per component, shared by every inject call on it.
   */
  private Provider<AtReadLikePresenter> readLikePresenterProvider;

  /**
   * Set inline in the first initialize statement, together with gsonProvider and
   * applicationProvider.
   */
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b> imageLoaderProvider;

  private Provider<f_2> cacheProvider;

  /**
   * The builder starts with nothing set, and build throws unless both setters were called.
   */
  public static ReadLikeComponentBuilder builder() {
    return new ReadLikeComponentBuilder();
  }

  /**
   * Each line uses only providers assigned on earlier lines. applicationProvider comes from the
   * first statement and goes to the presenter factory in the last, so reordering could pass a null
   * provider.
   */
  private void initialize(final ReadLikeModule readLikeModuleParam, final a appComponentParam) {
    // The factory's get runs once under DoubleCheck, and later requests receive the stored model.
    this.readLikeModelProvider = (DoubleCheck.provider(ZzReadLikeModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    this.readLikeContractModelProvider = (DoubleCheck.provider(ReadLikeModelFactory.create(readLikeModuleParam, readLikeModelProvider)));
    this.readLikeContractViewProvider = (DoubleCheck.provider(ReadLikeViewFactory.create(readLikeModuleParam)));
    // Unwrapped, so appComponentParam is called again on each get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // The providers are passed in the order contract model, view, error handler, application,
    // image loader, cache, as AtReadLikePresenterFactory.create takes them.
    this.readLikePresenterProvider = (DoubleCheck.provider(AtReadLikePresenterFactory.create(readLikeContractModelProvider, readLikeContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  private ReadLikeActivity injectReadLikeActivity(final ReadLikeActivity instance) {
    // The first get constructs the presenter and every later one returns it.
    ActivityInjector.injectPresenter(instance, readLikePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ReadLikeActivity activity) {
    injectReadLikeActivity(activity);
  }

  /**
   * Private, reached only through build after both inputs are checked.
   */
  private ReadLikeComponent(final ReadLikeModule readLikeModuleParam, final a appComponentParam) {
    initialize(readLikeModuleParam, appComponentParam);
  }

  public static final class ReadLikeComponentBuilder {
    private ReadLikeModule readLikeModule;

    private a appComponent;

    private ReadLikeComponentBuilder() {
    }

    /**
     * readLikeModule and appComponent each go to Preconditions.checkBuilderRequirement with their class before the component
     * is constructed. Both setters must be called first.
     */
    public ReadLikeComponent2 build() {
      Preconditions.checkBuilderRequirement(readLikeModule, ReadLikeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a.class);
      return new ReadLikeComponent(readLikeModule, appComponent);
    }

    /**
     * Runs the argument through Preconditions.checkNotNull, stores it and returns the builder for chaining.
     */
    public ReadLikeComponentBuilder readLikeModule(ReadLikeModule readLikeModule) {
      Preconditions.checkNotNull(readLikeModule);
      this.readLikeModule = readLikeModule;
      return this;
    }

    /**
     * On null, checkNotNull throws NullPointerException before assignment, so the stored value is
     * unchanged.
     */
    public ReadLikeComponentBuilder appComponent(a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls appComponent.e() on each get and caches nothing. A null result throws
   * NullPointerException with the message shown rather than being returned.
   */
  private static class RepositoryManagerProvider implements Provider<k> {
    private final a appComponent;

    RepositoryManagerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k repositoryManager = appComponent.e();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, over appComponent.g().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final a appComponent;

    GsonProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.g();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern, over appComponent.a(); used by both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern, over appComponent.h().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a appComponent;

    RxErrorHandlerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.h();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Same pattern, over appComponent.i().
   */
  private static class ImageLoaderProvider implements Provider<b> {
    private final a appComponent;

    ImageLoaderProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b get() {
      b imageLoader = appComponent.i();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Same pattern, over appComponent.c().
   */
  private static class CacheProvider implements Provider<f_2> {
    private final a appComponent;

    CacheProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 cache = appComponent.c();
      Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }
}
