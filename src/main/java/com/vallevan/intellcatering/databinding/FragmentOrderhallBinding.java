/*
 * Declares the views of R.layout.fragment_orderhall: a RecyclerView, a SmartRefreshLayout and the
 * nested binding of the included layout_no_net.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_orderhall. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class FragmentOrderhallBinding extends ViewDataBinding {

    /**
     * This is a LayoutNoNetBinding rather than a view, and its fields give access to the views
     * inside the include.
     */
    @NonNull
    public final LayoutNoNetBinding netLaout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleviewList;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLaout;

    protected FragmentOrderhallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutNoNetBinding netLaout, androidx.recyclerview.widget.RecyclerView recycleviewList, com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLaout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netLaout = netLaout;
        this.recycleviewList = recycleviewList;
        this.swipeLaout = swipeLaout;
    }
}
