package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_message_notice. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyImg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleList;

    protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView emptyImg, androidx.recyclerview.widget.RecyclerView recycleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        this.recycleList = recycleList;
    }
}
