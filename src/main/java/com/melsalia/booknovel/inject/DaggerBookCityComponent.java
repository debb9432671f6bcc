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

/**
 * Builds the QqBookCityFragment presenter graph from a BookCityModule and the app-wide component,
 * following the same layout as the actions component.
 */
public final class DaggerBookCityComponent implements BookCityFragmentComponent {
  private g.a.a<EeBookCityModel> bookCityModelProvider;

  private g.a.a<XxcBookCityContract.Model> bookCityModel;

  private g.a.a<XxcBookCityContract.View> bookCityViewProvider;

  private g.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private g.a.a<Application> applicationProvider;

  private g.a.a<com.jess.arms.b.e.b> appManagerProvider;

  private g.a.a<com.jess.arms.c.k> repositoryManagerProvider;

  private g.a.a<com.google.gson.e_2> gsonProvider;

  private g.a.a<com.jess.arms.c.f_2> imageLoaderProvider;

  private g.a.a<AcBookCityPresenter> presenterProvider;

  /**
   * Only the Builder calls this, after checking that both arguments are present.
   */
  private DaggerBookCityComponent(BookCityModule bookCityModuleParam,
      com.jess.arms.a.a.a appComponentParam) {
    initialize(bookCityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BookCityModule bookCityModuleParam, final com.jess.arms.a.a.a appComponentParam) {

    // The three app-level providers are assigned inside this call, so they are ready before the
    // presenter factory reuses applicationProvider.
    this.bookCityModelProvider =
        f.b.a.b(
            com.melsalia.booknovel.mvp.model.BookCityModel_Factory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam),
                gsonProvider = new GsonProvider(appComponentParam),
                applicationProvider = new ApplicationProvider(appComponentParam)));

    // Wrapping both the concrete and the contract-typed model keeps one model per component
    // instance.
    this.bookCityModel = f.b.a.b(BookCityModelFactory.create(bookCityModuleParam, bookCityModelProvider));

    this.bookCityViewProvider = f.b.a.b(BookCityViewFactory.create(bookCityModuleParam));

    // Unwrapped providers delegate to the app component on every get().
    this.rxErrorHandlerProvider =  new RxErrorHandlerProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    
    // Order matters: bookCityModel, bookCityViewProvider and applicationProvider must already be
    // assigned, or null would be captured.
    this.presenterProvider =
        f.b.a.b(
            AcBookCityPresenterFactory.create(
                bookCityModel,
                bookCityViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  private QqBookCityFragment injectFragment(QqBookCityFragment instance) {
    // Every fragment injected by this component receives the same wrapped presenter instance.
    BookCityInjector.inject(instance, presenterProvider.get());
    return instance;
  }




  @Override
  public void inject(QqBookCityFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each nested provider forwards to one app component accessor and fails on a null result.
   */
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

  private static class AppManagerProvider implements g.a.a<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
      com.jess.arms.b.e.b appManager = appComponent.i();
      f.b.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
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

  private static class ImageLoaderProvider implements g.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 imageLoader = appComponent.c();
      f.b.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RepositoryManagerProvider implements g.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponent.e();
      f.b.d_2.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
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

  public static final class Builder {
    private BookCityModule bookCityModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * Fails unless both bookCityModule and appComponent were set beforehand.
     */
    public BookCityFragmentComponent build() {
      f.b.d_2.a(bookCityModule, BookCityModule.class);
      f.b.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerBookCityComponent(bookCityModule, appComponent);
    }

    /**
     * A null module is rejected here instead of at build().
     */
    public Builder bookCityModule(BookCityModule bookCityModule) {
      f.b.d_2.b(bookCityModule);
      this.bookCityModule = bookCityModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      f.b.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
