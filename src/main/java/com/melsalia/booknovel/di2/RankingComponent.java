package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.e_2;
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

/**
 * Wires the ranking screen: builds the model and presenter for RankingActivity from a
 * RankingModule and the app-level component `a`. Instances come only from RankingComponentBuilder
 * because the constructor is private.
 */
public final class RankingComponent implements RankingComponent2 {
  private g.a.a<KkRankingModel> kkRankingModelProvider;

  private g.a.a<XxqRankingContract.Model> rankingContractModelProvider;

  private g.a.a<XxqRankingContract.View> rankingContractViewProvider;

  private g.a.a<ArRankingPresenter> rankingPresenterProvider;

  private g.a.a<k> repositoryManagerProvider;

  private g.a.a<e_2> gsonProvider;

  private g.a.a<Application> applicationProvider;

  private g.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private g.a.a<b> imageLoaderProvider;

  private g.a.a<f_2> cacheProvider;

  public static RankingComponentBuilder builder() {
    return new RankingComponentBuilder();
  }

  /**
   * Order matters here. Each provider field must be assigned before it is passed to a factory. A
   * field still unset at that point would be passed as null.
   */
  private void initialize(final RankingModule rankingModuleParam, final a appComponentParam) {
    // The three app-level provider fields are assigned inside this argument list. That way they
    // already exist when the model factory receives them, and applicationProvider is then reused
    // for the presenter below.
    this.kkRankingModelProvider = (f.b.a.b(KkRankingModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    // Depends on kkRankingModelProvider from the line above, so it cannot move earlier.
    this.rankingContractModelProvider = (f.b.a.b(RankingModelFactory.create(rankingModuleParam, kkRankingModelProvider)));
    this.rankingContractViewProvider = (f.b.a.b(RankingViewFactory.create(rankingModuleParam)));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Must stay last, since it consumes the model, view and every app-level provider created
    // above.
    this.rankingPresenterProvider = (f.b.a.b(ArRankingPresenterFactory.create(rankingContractModelProvider, rankingContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  /**
   * Each call asks rankingPresenterProvider for a presenter and hands it to the activity through
   * ActivityInjector.
   */
  private RankingActivity injectRankingActivity(final RankingActivity instance) {
    ActivityInjector.injectPresenter(instance, rankingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final RankingActivity activity) {
    injectRankingActivity(activity);
  }

  private RankingComponent(final RankingModule rankingModuleParam, final a appComponentParam) {
    initialize(rankingModuleParam, appComponentParam);
  }

  public static final class RankingComponentBuilder {
    private RankingModule rankingModule;

    private a appComponent;

    private RankingComponentBuilder() {
    }

    /**
     * Both rankingModule and appComponent are passed, with their classes, to f.b.d_2.a before the
     * component is built. Set both setters before calling build.
     */
    public RankingComponent2 build() {
      f.b.d_2.a(rankingModule, RankingModule.class);
      f.b.d_2.a(appComponent, a.class);
      return new RankingComponent(rankingModule, appComponent);
    }

    /**
     * The argument goes through f.b.d_2.b before it is stored. The builder returns itself so calls
     * can be chained.
     */
    public RankingComponentBuilder rankingModule(RankingModule rankingModule) {
      f.b.d_2.b(rankingModule);
      this.rankingModule = rankingModule;
      return this;
    }

    public RankingComponentBuilder appComponent(a appComponent) {
      f.b.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Reads appComponent.e() on every get() call rather than once at construction. A non-null result
   * is expected, per the message passed along.
   */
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
   * Delegates to appComponent.a() on each get(). This one instance feeds both the model factory
   * and the presenter factory.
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
   * Delegates to appComponent.h() on each get(); only the presenter uses it.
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
   * Delegates to appComponent.i() on each get(); only the presenter uses it.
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
   * Delegates to appComponent.c() on each get(); only the presenter uses it.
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
