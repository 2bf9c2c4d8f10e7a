/*
 * Builds the concrete binding for order_list_item. A static table assigns each view ID a slot,
 * mapBindings walks the tree once to fill a 25-entry array, and the parent constructor stores the
 * cast views. A dirty-flag word records pending passes. No variable is kept and no view is written
 * during a pass, so binding work reduces to clearing that flag.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24, and slot 0 is left for the root. For example, iv_get_phone maps
        // to slot 10, which becomes ivGetPhone as an ImageView, and tv_order_top_time maps to slot
        // 1, which feeds the last parameter, tvOrderTopTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_top_time, 1);
        sViewsWithIds.put(R.id.tv_order_top, 2);
        sViewsWithIds.put(R.id.rl_get_top, 3);
        sViewsWithIds.put(R.id.llout_get_left, 4);
        sViewsWithIds.put(R.id.tv_get, 5);
        sViewsWithIds.put(R.id.tv_get_space, 6);
        sViewsWithIds.put(R.id.tv_get_space_img, 7);
        sViewsWithIds.put(R.id.tv_get_address, 8);
        sViewsWithIds.put(R.id.tv_get_location, 9);
        sViewsWithIds.put(R.id.iv_get_phone, 10);
        sViewsWithIds.put(R.id.rl_give_boom, 11);
        sViewsWithIds.put(R.id.llout_give_left, 12);
        sViewsWithIds.put(R.id.order_send_tev, 13);
        sViewsWithIds.put(R.id.tv_give_space, 14);
        sViewsWithIds.put(R.id.tv_give_address, 15);
        sViewsWithIds.put(R.id.tv_give_location, 16);
        sViewsWithIds.put(R.id.iv_wai_phone, 17);
        sViewsWithIds.put(R.id.order_remarks, 18);
        sViewsWithIds.put(R.id.tv_order_notes, 19);
        sViewsWithIds.put(R.id.ll_order_bottom, 20);
        sViewsWithIds.put(R.id.order_cancel, 21);
        sViewsWithIds.put(R.id.order_take, 22);
        sViewsWithIds.put(R.id.btn_ack, 23);
        sViewsWithIds.put(R.id.btn_deliver, 24);
    }

    public OrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the largest slot, 24, plus one. Adding a view means a new table entry and a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, which is why bindings[23]
        // (btn_ack) comes first for btnAck.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.vallevan.intellcatering.view.AutoMarqueeTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.vallevan.intellcatering.view.AutoMarqueeTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's existing tag so setRootTag can attach this binding to the root for
        // later lookup from the view.
        this.laoutOrderItme.setTag(null);

        setRootTag(root);
        // Triggers the first pass, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all pending work, since no variable is tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; the views are left as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
