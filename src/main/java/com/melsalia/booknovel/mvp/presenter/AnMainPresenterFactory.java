/*
 * Builds an AnMainPresenter from a model and view through its constructor only, with no injected
 * fields.
 */
package com.melsalia.booknovel.mvp.presenter;

import com.melsalia.booknovel.mvp.contract.XxnMainContract;

public final class AnMainPresenterFactory {
  public static AnMainPresenter newInstance(XxnMainContract.Model model,
      XxnMainContract.View rootView) {
    return new AnMainPresenter(model, rootView);
  }
}
