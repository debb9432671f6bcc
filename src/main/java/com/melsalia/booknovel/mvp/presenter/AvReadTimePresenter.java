/*
 * Issues three model requests for the view: time-receive data, award receiving and the award
 * red-dot state. Each result reaches the view only when its code is 10000; other codes get no view
 * callback. Errors get none either, beyond the base error handling. loadTimeReceiveData and
 * loadAwardReceive also call the view's onComplete after a normal completion, whatever the code.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxvReadTimeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceive;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AvReadTimePresenter extends BasePresenter<XxvReadTimeContract.Model, XxvReadTimeContract.View> {

  /**
   * Given to each ErrorHandleSubscriber below; onDestroy sets it to null after the base teardown.
   */
  RxErrorHandler errorHandler;
  Application application;
  b appManager;
  f_2 imageLoader;


  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
  }


  public AvReadTimePresenter(XxvReadTimeContract.Model model, XxvReadTimeContract.View rootView) {
    super(model, rootView);
  }

  public void loadTimeReceiveData(){
    mModel.getTimeReceiveDataCall()
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<RespTimeReceive>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<RespTimeReceive> baseResponse) {
                if (baseResponse != null){
                  if (baseResponse.getCode() == 10000){
                    // Only the data part is forwarded, and only for code 10000.
                    mRootView.getTimeReceiveCall(baseResponse.getData());
                  }
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
                // Runs only after normal completion, not after an error, and regardless of the
                // response code.
                if (mRootView != null){
                  mRootView.onComplete();
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }

  public void loadAwardReceive(){
    mModel.getAwardReceiveCall()
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse baseResponse) {
                // The whole response is forwarded for code 10000; the view's onComplete below
                // follows in either case.
                if (baseResponse.getCode() == 10000){
                  mRootView.getAwardReceiveCall(baseResponse);
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
                if (mRootView != null){
                  mRootView.onComplete();
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }


  public void loadAwardRedDot(){
    mModel.getAwardRedDotCall()
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<RespRedHaveDot>>(errorHandler) {
              // Forwards only the data for code 10000; unlike the two methods above, this one
              // never calls the view's onComplete.
              @Override
              public void onNext(BaseResponse<RespRedHaveDot> baseResponse) {
                if (baseResponse != null){
                  if (baseResponse.getCode() == 10000){
                    mRootView.getAwardRedDotCall(baseResponse.getData());
                  }
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }
}
