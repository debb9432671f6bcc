/*
 * Builds the object graph for a RankingActivity and injects its presenter. The builder collects a
 * RankingModule and the a component, the private constructor turns them into providers, and inject
 * takes an ArRankingPresenter from them and passes it to ActivityInjector.injectPresenter. The
 * model, contract model, view and presenter providers are wrapped in DoubleCheck, so each object
 * is built once per component instance. The six nested providers instead ask the a component again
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
import com.melsalia.booknovel.di4.RankingModelFactory;
import com.melsalia.booknovel.di4.RankingModule;
import com.melsalia.booknovel.di4.RankingViewFactory;
import com.melsalia.booknovel.mvp.activity.RankingActivity;
import com.melsalia.booknovel.mvp.contract.XxqRankingContract;
import com.melsalia.booknovel.mvp.model.KkRankingModel;
import com.melsalia.booknovel.mvp.model.KkRankingModelFactory;
import com.melsalia.booknovel.mvp.presenter.ArRankingPresenter;
import com.melsalia.booknovel.mvp.presenter.ArRankingPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingComponent implements RankingComponent2 {
  /**
   * Cached concrete model; initialize passes it into the contract model factory, and no other
   * member reads it.
   */
  private Provider<KkRankingModel> kkRankingModelProvider;

  private Provider<XxqRankingContract.Model> rankingContractModelProvider;

  private Provider<XxqRankingContract.View> rankingContractViewProvider;

  /**
   * Because this is a DoubleCheck, every inject on one component instance receives the same
   * presenter object.
   */
  private Provider<ArRankingPresenter> rankingPresenterProvider;

  /**
   * Set inside the argument list on the first line of initialize, as are gsonProvider and
   * applicationProvider.
   */
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b> imageLoaderProvider;

  private Provider<f_2> cacheProvider;

  /**
   * The builder starts with both inputs null, and build fails unless both setters have run.
   */
  public static RankingComponentBuilder builder() {
    return new RankingComponentBuilder();
  }

  /**
   * Each provider must be assigned before a later line passes it on. applicationProvider is set on
   * the first line and reused for the presenter, so moving the presenter line up would hand its
   * factory a null provider.
   */
  private void initialize(final RankingModule rankingModuleParam, final a appComponentParam) {
    // DoubleCheck.provider lets the factory's get run once and returns the cached model on every
    // later call.
    this.kkRankingModelProvider = (DoubleCheck.provider(KkRankingModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    this.rankingContractModelProvider = (DoubleCheck.provider(RankingModelFactory.create(rankingModuleParam, kkRankingModelProvider)));
    this.rankingContractViewProvider = (DoubleCheck.provider(RankingViewFactory.create(rankingModuleParam)));
    // Left unwrapped, so each get calls appComponentParam again, and any reuse depends on a.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // The six arguments go in the order contract model, view, error handler, application, image
    // loader, cache, which must match ArRankingPresenterFactory.create.
    this.rankingPresenterProvider = (DoubleCheck.provider(ArRankingPresenterFactory.create(rankingContractModelProvider, rankingContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  private RankingActivity injectRankingActivity(final RankingActivity instance) {
    // The first get here runs the presenter factory, and later gets return that same presenter.
    ActivityInjector.injectPresenter(instance, rankingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final RankingActivity activity) {
    injectRankingActivity(activity);
  }

  /**
   * Private, so instances come only from build, after both inputs pass its checks.
   */
  private RankingComponent(final RankingModule rankingModuleParam, final a appComponentParam) {
    initialize(rankingModuleParam, appComponentParam);
  }

  public static final class RankingComponentBuilder {
    private RankingModule rankingModule;

    private a appComponent;

    private RankingComponentBuilder() {
    }

    /**
     * Both rankingModule and appComponent are passed, with their classes, to Preconditions.checkBuilderRequirement before the
     * component is built. Set both setters before calling build.
     */
    public RankingComponent2 build() {
      Preconditions.checkBuilderRequirement(rankingModule, RankingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a.class);
      return new RankingComponent(rankingModule, appComponent);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored. The builder returns itself so calls
     * can be chained.
     */
    public RankingComponentBuilder rankingModule(RankingModule rankingModule) {
      Preconditions.checkNotNull(rankingModule);
      this.rankingModule = rankingModule;
      return this;
    }

    /**
     * A null argument makes Preconditions.checkNotNull throw NullPointerException before the field
     * is written, so any earlier value stays in place.
     */
    public RankingComponentBuilder appComponent(a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Reads appComponent.e() on every get without caching. If it returns null, checkNotNull throws
   * NullPointerException with the message shown instead of passing null on.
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
   * Same null-checked, uncached pattern over appComponent.a(); both the model factory and the
   * presenter factory receive this provider.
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
