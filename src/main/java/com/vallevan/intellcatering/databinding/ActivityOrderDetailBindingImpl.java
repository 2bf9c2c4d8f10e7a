/*
 * Concrete binding for activity_order_detail that applies one listener variable to three views.
 * setClickListener stores the listener, raises dirty bit 0x1 and schedules a rebind; invalidateAll
 * raises 0x2. executeBindings takes and zeroes the flags under the lock, then, if either bit was
 * set, gives the current listener to btnDeliver and the two phone icons. The constructors map the
 * inflated layout into a 21-slot array whose indexes match sViewsWithIds.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.BR;
import com.vallevan.intellcatering.R;

/**
 * Sets clickListener on the views that take it.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast at the same position in the private constructor, and
        // the order of ActivityOrderDetailBinding's constructor parameters.
        sViewsWithIds.put(R.id.btn_deliver, 1);
        sViewsWithIds.put(R.id.iv_get_detail_phone, 2);
        sViewsWithIds.put(R.id.iv_give_detail_phone, 3);
        sViewsWithIds.put(R.id.laout_detail_remark, 4);
        sViewsWithIds.put(R.id.order_send_tev, 5);
        sViewsWithIds.put(R.id.recycle_list, 6);
        sViewsWithIds.put(R.id.tv_get, 7);
        sViewsWithIds.put(R.id.tv_get_detail_address, 8);
        sViewsWithIds.put(R.id.tv_get_detail_location, 9);
        sViewsWithIds.put(R.id.tv_get_detail_space, 10);
        sViewsWithIds.put(R.id.tv_get_detail_space_img, 11);
        sViewsWithIds.put(R.id.tv_give_detail_address, 12);
        sViewsWithIds.put(R.id.tv_give_detail_location, 13);
        sViewsWithIds.put(R.id.tv_give_detail_space, 14);
        sViewsWithIds.put(R.id.tv_order_detail_notes, 15);
        sViewsWithIds.put(R.id.tv_order_detail_time, 16);
        sViewsWithIds.put(R.id.tv_order_id, 17);
        sViewsWithIds.put(R.id.tv_order_name, 18);
        sViewsWithIds.put(R.id.tv_order_pay, 19);
        sViewsWithIds.put(R.id.tv_order_time, 20);
    }

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty views with ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises 0x2 after the fields are set, so the first pass applies the listener, which is
        // still null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is clickListener and 0x2 stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.clickListener, l) calls setClickListener(l) and returns
        // true; any other id returns false. A non-listener object for this id throws
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 full rebind instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under BR.clickListener to property-change callbacks registered on
        // this binding.
        notifyPropertyChanged(BR.clickListener);
        // Only schedules the pass; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setClickListener that arrives during the
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a listener set after this read raises the flag again
        // and is applied next time.
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listeners are applied. After only setClickListener the flags are 0x1, which is applied
        // too. A null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDeliver.setOnClickListener(clickListener);
            this.ivGetDetailPhone.setOnClickListener(clickListener);
            this.ivGiveDetailPhone.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
