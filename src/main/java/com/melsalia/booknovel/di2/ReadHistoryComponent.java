/*
 * Supplies a ReadHistoryActivity with its AsReadHistoryPresenter. The builder holds a
 * ReadHistoryModule and the a component until build, and the private constructor builds a provider
 * chain from the concrete model through the contract model and view to the presenter. inject
 * passes that presenter to ActivityInjector.injectPresenter. DoubleCheck wrapping means each of
 * the four chained objects is made once per component. The nested providers query the a component
 * on every get.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.Gson;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReadHistoryComponent implements ReadHistoryComponent2 {
  /**
   * Concrete model holder; it is read only when initialize builds the contract model provider.
   */
  private Provider<LlReadHistoryModel> readHistoryModelProvider;

  /**
   * Built by ReadHistoryModelFactory from the module and the concrete model, then cached by
   * DoubleCheck.
   */
  private Provider<XxsReadHistoryContract.Model> readHistoryContractModelProvider;

  private Provider<XxsReadHistoryContract.View> readHistoryContractViewProvider;

  /**
   * Cached, so every inject through this component instance gets one shared presenter.
   */
  private Provider<AsReadHistoryPresenter> readHistoryPresenterProvider;

  /**
   * Assigned inside the first initialize statement, as are gsonProvider and applicationProvider.
   */
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b> imageLoaderProvider;

  private Provider<f_2> cacheProvider;

  /**
   * Each call gives a fresh builder with both fields unset.
   */
  public static ReadHistoryComponentBuilder builder() {
    return new ReadHistoryComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order. applicationProvider, set in the first statement,
   * is passed again to the presenter factory in the last, so the presenter statement cannot move
   * above it without receiving null.
   */
  private void initialize(final ReadHistoryModule readHistoryModuleParam,
      final a appComponentParam) {
    // After the first get, DoubleCheck returns the stored model instead of calling the factory
    // again.
    this.readHistoryModelProvider = (DoubleCheck.provider(LlReadHistoryModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    this.readHistoryContractModelProvider = (DoubleCheck.provider(ReadHistoryModelFactory.create(readHistoryModuleParam, readHistoryModelProvider)));
    this.readHistoryContractViewProvider = (DoubleCheck.provider(ReadHistoryViewFactory.create(readHistoryModuleParam)));
    // No DoubleCheck here, so appComponentParam is asked again on each get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // The six providers are passed as contract model, view, error handler, application, image
    // loader, cache, matching AsReadHistoryPresenterFactory.create.
    this.readHistoryPresenterProvider = (DoubleCheck.provider(AsReadHistoryPresenterFactory.create(readHistoryContractModelProvider, readHistoryContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  private ReadHistoryActivity injectReadHistoryActivity(final ReadHistoryActivity instance) {
    // The first inject triggers presenter construction through get; any later inject on this
    // component reuses that instance.
    ActivityInjector.injectPresenter(instance, readHistoryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ReadHistoryActivity activity) {
    injectReadHistoryActivity(activity);
  }

  /**
   * Reachable only through build, so both arguments have already passed the builder checks.
   */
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
     * Both readHistoryModule and appComponent are passed with their classes to Preconditions.checkBuilderRequirement before
     * construction. Set both before building.
     */
    public ReadHistoryComponent2 build() {
      Preconditions.checkBuilderRequirement(readHistoryModule, ReadHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a.class);
      return new ReadHistoryComponent(readHistoryModule, appComponent);
    }

    /**
     * Passes the module to Preconditions.checkNotNull, stores it and returns the builder so calls chain.
     */
    public ReadHistoryComponentBuilder readHistoryModule(ReadHistoryModule readHistoryModule) {
      Preconditions.checkNotNull(readHistoryModule);
      this.readHistoryModule = readHistoryModule;
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on null before the field changes, so a rejected
     * call leaves any earlier value intact.
     */
    public ReadHistoryComponentBuilder appComponent(a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each get calls appComponent.e() again without caching. A null result causes
   * NullPointerException with the message shown instead of a null return.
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
   * Same pattern, over appComponent.a(); the model and presenter factories share this provider.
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
