/*
 * Base presenter holding the view, the API service and one CompositeDisposable for every request
 * it starts. Each request is added to the composite through addDisposable with a BaseObserver.
 * detachView drops the view and disposes whatever is still running.
 */
package com.vallevan.intellcatering.base;

import com.vallevan.intellcatering.http.API;
import com.vallevan.intellcatering.http.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each request off the main thread and delivers its result on it.
 */
public class BasePresenter<V extends BaseView> {

    protected V baseView;
    protected API.WAZApi apiServer;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        // The service comes from the ApiRetrofit singleton, so all presenters share it.
        this.apiServer = ApiRetrofit.getInstance().getApiService();
    }

    /**
     * subscribeWith returns the observer itself, which is a Disposable, so it can be tracked in
     * the composite.
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * clear disposes the running requests but keeps the composite open, so requests added later
     * are still subscribed, with baseView now null.
     */
    public void detachView() {
        baseView = null;
        compositeDisposable.clear();
    }
}
