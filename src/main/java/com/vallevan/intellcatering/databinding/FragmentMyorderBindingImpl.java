/*
 * Binds R.layout.fragment_myorder, a layout without variables, to its eight views. The public
 * constructor maps the tree into nine slots, and the private one casts slots 1 to 8 into the
 * parent's fields and clears the root's tag. invalidateAll then sets the single dirty bit, and the
 * binding pass only resets it.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;

/**
 * This layout declares no variables; executeBindings only clears the dirty flag.
 */
public class FragmentMyorderBindingImpl extends FragmentMyorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 8 because slot 0 stays for the root view, which is why the
        // mapped array has nine entries.
        sViewsWithIds.put(R.id.Sltablout, 1);
        sViewsWithIds.put(R.id.message_tev, 2);
        sViewsWithIds.put(R.id.my_order_false, 3);
        sViewsWithIds.put(R.id.my_order_true, 4);
        sViewsWithIds.put(R.id.tablaout1, 5);
        sViewsWithIds.put(R.id.tablaout2, 6);
        sViewsWithIds.put(R.id.tool_switch, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public FragmentMyorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones default with 0x1 and requests the first pass; once that pass runs,
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll and the locked read
        // in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
