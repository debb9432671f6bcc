/*
 * Wires a QiRankingItemFragment to an AqRankingItemPresenter. A RankingItemModule and the a
 * component go through the builder into the private constructor, which links providers from the
 * concrete model up to the presenter. inject then takes the presenter and hands it to
 * BookCityInjector.injectPresenter. DoubleCheck caches the model, contract model, view and
 * presenter for the life of one component instance. The nested providers fetch from the a
 * component again on each get.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di4.RankingItemModelFactory;
import com.melsalia.booknovel.di4.RankingItemModule;
import com.melsalia.booknovel.di4.RankingItemViewFactory;
import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.fragment.QiRankingItemFragment;
import com.melsalia.booknovel.mvp.model.JjRankingItemModel;
import com.melsalia.booknovel.mvp.model.JjRankingItemModelFactory;
import com.melsalia.booknovel.mvp.presenter.AqRankingItemPresenter;
import com.melsalia.booknovel.mvp.presenter.AqRankingItemPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingItemComponent implements QiRankingItemComponent {
  /**
   * Feeds only the contract model factory in initialize, and DoubleCheck keeps the model it
   * builds.
   */
  private Provider<JjRankingItemModel> jjRankingItemModelProvider;

  private Provider<XxrRankingItemContract.Model> rankingItemContractModelProvider;

  /**
   * Comes from rankingItemModuleParam through RankingItemViewFactory and is cached the same way as
   * the model.
   */
  private Provider<XxrRankingItemContract.View> rankingItemContractViewProvider;

  /**
   * Cached presenter, so injecting several fragments with one component gives them all the same
   * presenter.
   */
  private Provider<AqRankingItemPresenter> rankingItemPresenterProvider;

  /**
   * Assigned within the argument list of the first initialize line, together with gsonProvider and
   * applicationProvider.
   */
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b> imageLoaderProvider;

  private Provider<f_2> cacheProvider;

  /**
   * Returns an empty builder, so both setters must be called before build or it throws.
   */
  public static RankingItemComponentBuilder builder() {
    return new RankingItemComponentBuilder();
  }

  /**
   * Statement order follows dependencies: the concrete model, then the contract model built from
   * it, then the view, then the three app-level providers, then the presenter that takes six of
   * these. applicationProvider is created on the first line and reused on the last, so the
   * presenter line must stay after it.
   */
  private void initialize(final RankingItemModule rankingItemModuleParam,
      final a appComponentParam) {
    // Wrapping in DoubleCheck makes the factory's get run only on the first request; later calls
    // return the same model.
    this.jjRankingItemModelProvider = (DoubleCheck.provider(JjRankingItemModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam), gsonProvider = new GsonProvider(appComponentParam), applicationProvider = new ApplicationProvider(appComponentParam))));
    this.rankingItemContractModelProvider = (DoubleCheck.provider(RankingItemModelFactory.create(rankingItemModuleParam, jjRankingItemModelProvider)));
    this.rankingItemContractViewProvider = (DoubleCheck.provider(RankingItemViewFactory.create(rankingItemModuleParam)));
    // Not wrapped: every get calls appComponentParam afresh.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Argument order (contract model, view, error handler, application, image loader, cache)
    // follows AqRankingItemPresenterFactory.create.
    this.rankingItemPresenterProvider = (DoubleCheck.provider(AqRankingItemPresenterFactory.create(rankingItemContractModelProvider, rankingItemContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider)));
  }

  private QiRankingItemFragment injectRankingItemFragment(final QiRankingItemFragment instance) {
    // This get builds the presenter chain the first time and returns the cached presenter
    // afterwards.
    BookCityInjector.injectPresenter(instance, rankingItemPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final QiRankingItemFragment fragment) {
    injectRankingItemFragment(fragment);
  }

  /**
   * Only build calls this, once both inputs have passed their checks.
   */
  private RankingItemComponent(final RankingItemModule rankingItemModuleParam,
      final a appComponentParam) {
    initialize(rankingItemModuleParam, appComponentParam);
  }

  public static final class RankingItemComponentBuilder {
    private RankingItemModule rankingItemModule;

    private a appComponent;

    private RankingItemComponentBuilder() {
    }

    /**
     * Both rankingItemModule and appComponent go through Preconditions.checkBuilderRequirement with their classes before
     * construction. Callers must set both first.
     */
    public QiRankingItemComponent build() {
      Preconditions.checkBuilderRequirement(rankingItemModule, RankingItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a.class);
      return new RankingItemComponent(rankingItemModule, appComponent);
    }

    /**
     * Stores the module after passing it to Preconditions.checkNotNull and returns the builder for chaining.
     */
    public RankingItemComponentBuilder rankingItemModule(RankingItemModule rankingItemModule) {
      Preconditions.checkNotNull(rankingItemModule);
      this.rankingItemModule = rankingItemModule;
      return this;
    }

    /**
     * A null argument throws NullPointerException from checkNotNull before assignment, leaving the
     * field as it was.
     */
    public RankingItemComponentBuilder appComponent(a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls appComponent.e() on every get, with nothing cached here. A null result raises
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
   * Same pattern, over appComponent.a(); this provider is shared by the model and presenter
   * factories.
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
