/*
 * Abstract holder for activity_order_detail: twenty final view fields, received in constructor
 * order, plus the bindable clickListener variable. ActivityOrderDetailBindingImpl supplies the
 * views from its mapped array and implements setClickListener. That subclass's executeBindings
 * applies the listener to three of the views.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_order_detail. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * One of the three views that ActivityOrderDetailBindingImpl.executeBindings gives
     * clickListener to.
     */
    @NonNull
    public final android.widget.Button btnDeliver;

    /**
     * Also receives clickListener in the subclass's executeBindings.
     */
    @NonNull
    public final android.widget.ImageView ivGetDetailPhone;

    /**
     * Also receives clickListener in the subclass's executeBindings.
     */
    @NonNull
    public final android.widget.ImageView ivGiveDetailPhone;

    /**
     * The name matches the layout id R.id.laout_detail_remark; changing one means changing the
     * other.
     */
    @NonNull
    public final android.widget.LinearLayout laoutDetailRemark;

    @NonNull
    public final android.widget.TextView orderSendTev;

    /**
     * Only the view is held here; filling it is left to the code that owns this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleList;

    @NonNull
    public final android.widget.TextView tvGet;

    @NonNull
    public final android.widget.TextView tvGetDetailAddress;

    @NonNull
    public final android.widget.TextView tvGetDetailLocation;

    @NonNull
    public final android.widget.TextView tvGetDetailSpace;

    /**
     * An ImageView despite its name; the subclass casts bindings[11] to ImageView, so the view in
     * the layout must be one.
     */
    @NonNull
    public final android.widget.ImageView tvGetDetailSpaceImg;

    @NonNull
    public final android.widget.TextView tvGiveDetailAddress;

    @NonNull
    public final android.widget.TextView tvGiveDetailLocation;

    @NonNull
    public final android.widget.TextView tvGiveDetailSpace;

    @NonNull
    public final android.widget.TextView tvOrderDetailNotes;

    @NonNull
    public final android.widget.TextView tvOrderDetailTime;

    @NonNull
    public final android.widget.TextView tvOrderId;

    @NonNull
    public final android.widget.TextView tvOrderName;

    @NonNull
    public final android.widget.TextView tvOrderPay;

    @NonNull
    public final android.widget.TextView tvOrderTime;

    /**
     * Written only by the subclass's setClickListener; BR.clickListener is its variable id.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order must match the subclass's casts of bindings[1] to bindings[20]. Swapping
     * two TextView parameters still compiles but binds the wrong views.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnDeliver, android.widget.ImageView ivGetDetailPhone, android.widget.ImageView ivGiveDetailPhone, android.widget.LinearLayout laoutDetailRemark, android.widget.TextView orderSendTev, androidx.recyclerview.widget.RecyclerView recycleList, android.widget.TextView tvGet, android.widget.TextView tvGetDetailAddress, android.widget.TextView tvGetDetailLocation, android.widget.TextView tvGetDetailSpace, android.widget.ImageView tvGetDetailSpaceImg, android.widget.TextView tvGiveDetailAddress, android.widget.TextView tvGiveDetailLocation, android.widget.TextView tvGiveDetailSpace, android.widget.TextView tvOrderDetailNotes, android.widget.TextView tvOrderDetailTime, android.widget.TextView tvOrderId, android.widget.TextView tvOrderName, android.widget.TextView tvOrderPay, android.widget.TextView tvOrderTime) {
        // _localFieldCount comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeliver = btnDeliver;
        this.ivGetDetailPhone = ivGetDetailPhone;
        this.ivGiveDetailPhone = ivGiveDetailPhone;
        this.laoutDetailRemark = laoutDetailRemark;
        this.orderSendTev = orderSendTev;
        this.recycleList = recycleList;
        this.tvGet = tvGet;
        this.tvGetDetailAddress = tvGetDetailAddress;
        this.tvGetDetailLocation = tvGetDetailLocation;
        this.tvGetDetailSpace = tvGetDetailSpace;
        this.tvGetDetailSpaceImg = tvGetDetailSpaceImg;
        this.tvGiveDetailAddress = tvGiveDetailAddress;
        this.tvGiveDetailLocation = tvGiveDetailLocation;
        this.tvGiveDetailSpace = tvGiveDetailSpace;
        this.tvOrderDetailNotes = tvOrderDetailNotes;
        this.tvOrderDetailTime = tvOrderDetailTime;
        this.tvOrderId = tvOrderId;
        this.tvOrderName = tvOrderName;
        this.tvOrderPay = tvOrderPay;
        this.tvOrderTime = tvOrderTime;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the last value set, or null until one is set.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
