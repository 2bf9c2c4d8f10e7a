/*
 * Loading-dialog contract that BaseObserver drives around each request.
 */
package com.vallevan.intellcatering.base;

public interface BaseView {

    void showLoading(String msg);

    void hideLoading();
}
