/*
 * Supplies an ActionsActivity with its presenter through a fixed graph of Dagger providers. The
 * Builder collects an ActionsModule and the app component, and the private constructor runs
 * initialize once to build the graph. Values from the app component are fetched through small
 * delegating providers on each get(). The model, the contract model, the view and the presenter
 * are each wrapped in DoubleCheck, so each is created at most once per component instance.
 * inject() takes the cached presenter and hands it to ActivityInjector.injectPresenter, so every
 * activity injected through one component shares one presenter.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.ActionsModule;
import com.melsalia.booknovel.di3.ActionsModule_ActionsModelFactory;
import com.melsalia.booknovel.di3.ActionsViewFactory;
import com.melsalia.booknovel.mvp.activity.ActionsActivity;
import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.model.ActionsModelFactory;
import com.melsalia.booknovel.mvp.model.QqActionsModel;
import com.melsalia.booknovel.mvp.presenter.AaActionsPresenter;
import com.melsalia.booknovel.mvp.presenter.AaActionsPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerActionsComponent implements ActionsComponent {
  /**
   * Caches the one QqActionsModel built from repositoryManagerProvider, gsonProvider and
   * applicationProvider.
   */
  private Provider<QqActionsModel> actionsModelProvider;

  /**
   * Holds the contract model that ActionsModule_ActionsModelFactory makes from the module and
   * actionsModelProvider; it is also cached.
   */
  private Provider<XxbActionsContract.Model> actionsModel;

  private Provider<XxbActionsContract.View> actionsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This field is assigned as a side effect inside the first statement of initialize, then reused
   * by the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.e.b> appManagerProvider;

  private Provider<com.jess.arms.c.k> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.c.f_2> imageLoaderProvider;

  private Provider<AaActionsPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both arguments.
   */
  private DaggerActionsComponent(ActionsModule actionsModuleParam,
      com.jess.arms.a.a.a appComponentParam) {
    initialize(actionsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActionsModule actionsModuleParam, final com.jess.arms.a.a.a appComponentParam) {

    // The three app-component providers are assigned to their fields inside these argument
    // expressions. That is why applicationProvider exists before the presenter factory reads it;
    // moving this statement after the presenter would pass null.
    this.actionsModelProvider =
        DoubleCheck.provider(
            ActionsModelFactory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam),
                gsonProvider = new GsonProvider(appComponentParam),
                applicationProvider = new ApplicationProvider(appComponentParam)));

    // Reads actionsModelProvider, so it must stay after the statement above.
    this.actionsModel = DoubleCheck.provider(ActionsModule_ActionsModelFactory.create(actionsModuleParam, actionsModelProvider));

    // The view comes only from the module. DoubleCheck asks the module once and returns that same
    // view afterwards.
    this.actionsViewProvider = DoubleCheck.provider(ActionsViewFactory.create(actionsModuleParam));

    // These three providers, unlike the model and the presenter, are not cached: each get()
    // queries the app component again.
    this.rxErrorHandlerProvider =  new RxErrorHandlerProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    
    // There is one presenter per component. The first get() builds it from the six providers, and
    // later calls return the same object; DoubleCheck locks, so concurrent first calls still build
    // only one.
    this.presenterProvider =
        DoubleCheck.provider(
            AaActionsPresenterFactory.create(
                actionsModel,
                actionsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The first call here is what makes DoubleCheck create the presenter; later activities receive
   * that same instance.
   */
  private ActionsActivity injectActivity(ActionsActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }




  @Override
  public void inject(ActionsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each nested provider holds the app component. On every get() it calls one accessor and throws
   * NullPointerException with the shown message if the result is null.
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
   * Both setters reject null at once with NullPointerException. build() throws
   * IllegalStateException naming whichever required class was never set.
   */
  public static final class Builder {
    private ActionsModule actionsModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    public Builder actionsModule(ActionsModule actionsModule) {
      Preconditions.checkNotNull(actionsModule);
      this.actionsModule = actionsModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Example: builder().appComponent(c).build() without actionsModule fails on the first check,
     * before any provider is created.
     */
    public ActionsComponent build() {
      Preconditions.checkBuilderRequirement(actionsModule, ActionsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerActionsComponent(actionsModule, appComponent);
    }
  }
}
