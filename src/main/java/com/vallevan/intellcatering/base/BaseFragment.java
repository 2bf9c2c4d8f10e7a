/*
 * Fragment counterpart of BaseActivity: the presenter is built in onCreate and lives until
 * onDestroy, so it outlasts any recreation of the view. Loading, toast and navigation calls go to
 * the host activity, which must be a BaseActivity or the casts throw ClassCastException.
 */
package com.vallevan.intellcatering.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Subclasses inflate their view in onCreateView; once it exists, initView and initData run. The
 * loading dialog and toasts are the host activity's.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onViewCreated, so initView and initData can rely on presenter.
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * requireActivity throws once the fragment is detached, so this and the next two forwarders
     * must only be called while attached.
     */
    public void Toast(String msg) {
        ((BaseActivity<?>) requireActivity()).Toast(msg);
    }

    public void startActivity(Class<?> clazz, boolean isFinishCurrent) {
        ((BaseActivity<?>) requireActivity()).startActivity(clazz, isFinishCurrent);
    }

    @Override
    public void showLoading(String msg) {
        ((BaseActivity<?>) requireActivity()).showLoading(msg);
    }

    @Override
    public void hideLoading() {
        // getActivity is checked instead of requireActivity, so a request that finishes after the
        // fragment leaves its activity does not throw here.
        if (getActivity() != null) {
            ((BaseActivity<?>) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Detaching disposes every request the presenter still has running.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
