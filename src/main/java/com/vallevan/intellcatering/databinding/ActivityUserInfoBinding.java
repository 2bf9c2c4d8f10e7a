/*
 * Declares the view fields of R.layout.activity_user_info and a bindable click listener. The
 * subclass ActivityUserInfoBindingImpl implements setClickListener and applies the stored listener
 * to views during its binding pass.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_user_info. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSuccess;

    @NonNull
    public final android.widget.EditText etUserIntroduction;

    @NonNull
    public final android.widget.EditText etUserName;

    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    @NonNull
    public final android.widget.TextView tvUserSex;

    /**
     * Written only by the subclass's setClickListener and read by its executeBindings; it is null
     * until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnSuccess, android.widget.EditText etUserIntroduction, android.widget.EditText etUserName, android.widget.ImageView ivUserAvatar, android.widget.TextView tvUserSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSuccess = btnSuccess;
        this.etUserIntroduction = etUserIntroduction;
        this.etUserName = etUserName;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserSex = tvUserSex;
    }

    /**
     * Callers reach this either directly or through setVariable with BR.clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns whatever was last set, including null, and does not trigger a binding pass.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
