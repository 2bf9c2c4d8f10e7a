/*
 * Declares the eight views of R.layout.fragment_myorder, among them a SlidingTabLayout, a
 * ViewPager and a Switch. FragmentMyorderBindingImpl supplies them from slots 1 to 8 of its mapped
 * array. The layout has no variables, so callers work with these fields directly.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_myorder. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class FragmentMyorderBinding extends ViewDataBinding {

    /**
     * The binding only holds this view; no binding pass configures it.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout Sltablout;

    @NonNull
    public final android.widget.ImageView messageTev;

    @NonNull
    public final android.widget.TextView myOrderFalse;

    @NonNull
    public final android.widget.TextView myOrderTrue;

    @NonNull
    public final android.widget.TextView tablaout1;

    @NonNull
    public final android.widget.TextView tablaout2;

    @NonNull
    public final android.widget.Switch toolSwitch;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Parameters arrive in the order of the subclass's casts, bindings[1] through bindings[8], and
     * each is stored unchanged.
     */
    protected FragmentMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.flyco.tablayout.SlidingTabLayout Sltablout, android.widget.ImageView messageTev, android.widget.TextView myOrderFalse, android.widget.TextView myOrderTrue, android.widget.TextView tablaout1, android.widget.TextView tablaout2, android.widget.Switch toolSwitch, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Sltablout = Sltablout;
        this.messageTev = messageTev;
        this.myOrderFalse = myOrderFalse;
        this.myOrderTrue = myOrderTrue;
        this.tablaout1 = tablaout1;
        this.tablaout2 = tablaout2;
        this.toolSwitch = toolSwitch;
        this.viewpager = viewpager;
    }
}
