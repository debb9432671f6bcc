/*
 * Builds the user-info contract model. Each get() fetches a UserInfoModel from modelProvider, runs
 * it through UserInfoModule.provideModel, and rejects a null result. This class stores no model,
 * so repeated calls share an instance only when the provider returns one.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UserInfoModule's contract model from the UserInfoModel provider.
 */
public final class UserInfoModelFactory implements Factory<XxttUserInfoContract.Model> {
    private final UserInfoModule module;

    private final Provider<UserInfoModel> modelProvider;

    public UserInfoModelFactory(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxttUserInfoContract.Model get() {
        // Provider first, module second. A null from provideModel raises NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoModelFactory create(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        return new UserInfoModelFactory(module, modelProvider);
    }
}
