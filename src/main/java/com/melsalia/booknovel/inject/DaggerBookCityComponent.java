/*
 * Builds the presenter for a QqBookCityFragment from a BookCityModule and the app component.
 * initialize runs once from the private constructor. It creates delegating providers that query
 * the app component on each get(), plus DoubleCheck-wrapped providers for the EeBookCityModel, the
 * contract model, the view and the AcBookCityPresenter, each created at most once per component.
 * inject() fetches that presenter and passes it to BookCityInjector.injectPresenter, so fragments
 * injected through one component instance receive the same presenter.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di3.BookCityModelFactory;
import com.melsalia.booknovel.di3.BookCityModule;
import com.melsalia.booknovel.di3.BookCityViewFactory;
import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;
import com.melsalia.booknovel.mvp.fragment.QqBookCityFragment;
import com.melsalia.booknovel.mvp.model.EeBookCityModel;
import com.melsalia.booknovel.mvp.presenter.AcBookCityPresenter;
import com.melsalia.booknovel.mvp.presenter.AcBookCityPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBookCityComponent implements BookCityFragmentComponent {
  /**
   * Caches the single EeBookCityModel that BookCityModel_Factory creates from the repository
   * manager, Gson and Application providers.
   */
  private Provider<EeBookCityModel> bookCityModelProvider;

  /**
   * Holds the contract model that BookCityModelFactory returns for the module and the cached
   * model; it is cached too.
   */
  private Provider<XxcBookCityContract.Model> bookCityModel;

  /**
   * Holds the cached view, obtained once from the module through BookCityViewFactory.
   */
  private Provider<XxcBookCityContract.View> bookCityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.e.b> appManagerProvider;

  private Provider<com.jess.arms.c.k> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.c.f_2> imageLoaderProvider;

  private Provider<AcBookCityPresenter> presenterProvider;

  private DaggerBookCityComponent(BookCityModule bookCityModuleParam,
      com.jess.arms.a.a.a appComponentParam) {
    initialize(bookCityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BookCityModule bookCityModuleParam, final com.jess.arms.a.a.a appComponentParam) {

    // The arguments here also assign repositoryManagerProvider, gsonProvider and
    // applicationProvider, so these fields are non-null only after this statement runs.
    this.bookCityModelProvider =
        DoubleCheck.provider(
            com.melsalia.booknovel.mvp.model.BookCityModel_Factory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam),
                gsonProvider = new GsonProvider(appComponentParam),
                applicationProvider = new ApplicationProvider(appComponentParam)));

    // Must follow the statement above, since it reads bookCityModelProvider.
    this.bookCityModel = DoubleCheck.provider(BookCityModelFactory.create(bookCityModuleParam, bookCityModelProvider));

    this.bookCityViewProvider = DoubleCheck.provider(BookCityViewFactory.create(bookCityModuleParam));

    // These are not cached: the RxErrorHandler, app-manager and image-loader values are fetched
    // again from the app component on each get(), and a null fails with NullPointerException.
    this.rxErrorHandlerProvider =  new RxErrorHandlerProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    
    // applicationProvider was set during the first statement. The presenter is built on the first
    // get() and reused after that.
    this.presenterProvider =
        DoubleCheck.provider(
            AcBookCityPresenterFactory.create(
                bookCityModel,
                bookCityViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The first inject() call creates the presenter. A second fragment injected through this
   * component gets the very same object.
   */
  private QqBookCityFragment injectFragment(QqBookCityFragment instance) {
    BookCityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }




  @Override
  public void inject(QqBookCityFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each nested provider calls one app-component accessor on every get(), with no caching, and
   * rejects a null result with NullPointerException.
   */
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

  private static class AppManagerProvider implements Provider<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
      com.jess.arms.b.e.b appManager = appComponent.i();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 imageLoader = appComponent.c();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponent.e();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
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

  /**
   * The setters may be called in any order. build() only checks that both were set, testing the
   * module before the app component and throwing IllegalStateException for the first one missing.
   */
  public static final class Builder {
    private BookCityModule bookCityModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    public BookCityFragmentComponent build() {
      Preconditions.checkBuilderRequirement(bookCityModule, BookCityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerBookCityComponent(bookCityModule, appComponent);
    }

    /**
     * Null is rejected here with NullPointerException rather than later at build().
     */
    public Builder bookCityModule(BookCityModule bookCityModule) {
      Preconditions.checkNotNull(bookCityModule);
      this.bookCityModule = bookCityModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
