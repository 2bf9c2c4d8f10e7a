/*
 * RxJava observer base that ties one request to a BaseView's loading dialog and reduces any
 * failure to a single message string. The dialog is shown in onStart and hidden in onError or
 * onComplete. onNext forwards the value unchanged, so a subclass implements only onSuccess and
 * onError(String). BasePresenter.addDisposable is the place these observers get subscribed.
 */
package com.vallevan.intellcatering.base;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Shows the loading text while a request runs (when asked to) and hands the result to onSuccess,
 * or a readable message to onError. Failures of the connection give a message containing "网络".
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected BaseView view;
    private boolean isShowDialog;
    private String loadingText;

    public BaseObserver(BaseView view, boolean isShowDialog, String loadingText) {
        this.view = view;
        this.isShowDialog = isShowDialog;
        this.loadingText = loadingText;
    }

    @Override
    protected void onStart() {
        // Nothing is shown when view is null or isShowDialog is false; hideLoading uses the same
        // test, so show and hide always pair up.
        if (view != null && isShowDialog) {
            view.showLoading(loadingText);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden before the subclass hears of the error.
        hideLoading();
        // BaseException extends IOException, so it must be tested before the IOException branch;
        // otherwise the server's msg would be replaced by the generic connection text.
        if (e instanceof BaseException) {
            onError(e.getMessage());
        } else if (e instanceof HttpException) {
            // The HTTP status is kept in the message, for example 404 gives the text followed by
            // "(404)".
            onError("网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            onError("解析数据失败");
        } else if (e instanceof IOException) {
            onError("网络连接失败,请检查网络");
        } else {
            onError("未知错误:" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        // onNext does not hide the dialog, so for a stream with several items it stays up until
        // the stream ends.
        hideLoading();
    }

    private void hideLoading() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);
}
