/*
 * Base of the app's screens, tying each activity to a presenter and to one reusable progress
 * dialog. The presenter exists before initView and initData run, so both may use it. The subclass
 * must call setContentView inside initView. On destroy, the dialog is dismissed and the presenter
 * detached, which disposes the requests it still has running.
 */
package com.vallevan.intellcatering.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.Header;

/**
 * Creates the presenter, then lets the screen set its content in initView and load in initData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    protected Header header;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        initView();
        initData();
    }

    /**
     * Called once per onCreate, before any view exists, so it must not touch views.
     */
    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    public void Toast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * This overload is separate from Activity.startActivity(Intent); it delegates navigation and
     * the optional finish to ActivityUtil.
     */
    public void startActivity(Class<?> clazz, boolean isFinishCurrent) {
        ActivityUtil.startActivity(clazz, isFinishCurrent);
    }

    @Override
    public void showLoading(String msg) {
        // The dialog is created on first use and reused after that, so repeated calls only change
        // its message. A touch outside it does not cancel it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
