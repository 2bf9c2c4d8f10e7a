/*
 * Declares the views of R.layout.layout_no_net. When this layout is used through an include, a
 * parent binding such as FragmentOrderListBinding holds this binding as a field.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.layout_no_net. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class LayoutNoNetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgNetTips;

    /**
     * The root LinearLayout of the layout, filled from slot 0 rather than found by id.
     */
    @NonNull
    public final android.widget.LinearLayout noNetLaout;

    @NonNull
    public final android.widget.TextView reload;

    @NonNull
    public final android.widget.TextView tvNetTips;

    /**
     * Parameter order follows the subclass's casts: slot 1, slot 0, slot 2, then slot 3.
     */
    protected LayoutNoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgNetTips, android.widget.LinearLayout noNetLaout, android.widget.TextView reload, android.widget.TextView tvNetTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNetTips = imgNetTips;
        this.noNetLaout = noNetLaout;
        this.reload = reload;
        this.tvNetTips = tvNetTips;
    }
}
