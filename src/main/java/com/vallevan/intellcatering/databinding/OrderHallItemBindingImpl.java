/*
 * Builds the concrete binding for order_hall_item. One pass over the view tree collects the views
 * whose IDs appear in a static table, and the parent constructor stores them in its final fields.
 * A dirty-flag word tracks pending work. No variable is kept, and executeBindings writes to no
 * view, so a rebind only clears the flag.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;

public class OrderHallItemBindingImpl extends OrderHallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is absent
        // because it holds the root, which becomes llHallItem. For example, tv_get_hall_space goes
        // to slot 5, which the constructor casts to AutoMarqueeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_hall_time, 1);
        sViewsWithIds.put(R.id.rl_get_top, 2);
        sViewsWithIds.put(R.id.llout_get_left, 3);
        sViewsWithIds.put(R.id.tv_get, 4);
        sViewsWithIds.put(R.id.tv_get_hall_space, 5);
        sViewsWithIds.put(R.id.tv_get_hall_address, 6);
        sViewsWithIds.put(R.id.tv_get_hall_location, 7);
        sViewsWithIds.put(R.id.rl_give_boom, 8);
        sViewsWithIds.put(R.id.llout_give_left, 9);
        sViewsWithIds.put(R.id.tv_give_hall_space, 10);
        sViewsWithIds.put(R.id.tv_give_hall_address, 11);
        sViewsWithIds.put(R.id.tv_give_hall_location, 12);
        sViewsWithIds.put(R.id.llout_hall_remake, 13);
        sViewsWithIds.put(R.id.tv_order_hall_notes, 14);
        sViewsWithIds.put(R.id.btn_success, 15);
    }

    public OrderHallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length and must exceed the largest slot, 15. A new view needs a fresh
        // slot in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderHallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Arguments follow the parent's parameter order, not slot
        // order, so bindings[15] (btn_success) comes first for btnSuccess.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.vallevan.intellcatering.view.AutoMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.vallevan.intellcatering.view.AutoMarqueeTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's existing tag before setRootTag records this binding on the root, so
        // the binding can later be found from the view.
        this.llHallItem.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable is tracked on its own. This also
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. Stays
            // true from construction until a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
