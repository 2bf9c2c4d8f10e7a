/*
 * Declares the views of R.layout.fragment_mine together with a bindable click listener. The
 * constructor copies the ten views it is given, in parameter order, into final fields. The
 * subclass FragmentMineBindingImpl supplies those views from its mapped view tree, implements
 * setClickListener and applies the stored listener during its binding pass.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_mine. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPersonDataAvatar;

    @NonNull
    public final android.widget.Button outlineBtn;

    @NonNull
    public final android.widget.TextView rlChangePwd;

    @NonNull
    public final android.widget.TextView rlPrivacy;

    @NonNull
    public final android.widget.TextView rlUpdate;

    /**
     * This is the only container among the fields, and it receives the shared click listener just
     * like the TextView rows.
     */
    @NonNull
    public final android.widget.LinearLayout rlUserInfo;

    /**
     * The two count labels and the name and phone labels are held for callers to fill, because the
     * binding pass never writes to them.
     */
    @NonNull
    public final android.widget.TextView tvHistoryNum;

    @NonNull
    public final android.widget.TextView tvMineName;

    @NonNull
    public final android.widget.TextView tvMinePhone;

    @NonNull
    public final android.widget.TextView tvTodayNum;

    /**
     * Null until setClickListener runs; getClickListener returns it without triggering a rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivPersonDataAvatar, android.widget.Button outlineBtn, android.widget.TextView rlChangePwd, android.widget.TextView rlPrivacy, android.widget.TextView rlUpdate, android.widget.LinearLayout rlUserInfo, android.widget.TextView tvHistoryNum, android.widget.TextView tvMineName, android.widget.TextView tvMinePhone, android.widget.TextView tvTodayNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPersonDataAvatar = ivPersonDataAvatar;
        this.outlineBtn = outlineBtn;
        this.rlChangePwd = rlChangePwd;
        this.rlPrivacy = rlPrivacy;
        this.rlUpdate = rlUpdate;
        this.rlUserInfo = rlUserInfo;
        this.tvHistoryNum = tvHistoryNum;
        this.tvMineName = tvMineName;
        this.tvMinePhone = tvMinePhone;
        this.tvTodayNum = tvTodayNum;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
