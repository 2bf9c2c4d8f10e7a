/*
 * Binds R.layout.fragment_orderhall and owns the binding of its included layout_no_net. The
 * constructor maps four slots, attaches the nested binding and invalidates both. Each later
 * invalidate, pending check and binding pass first handles the one local dirty bit and then
 * forwards to netLaout.
 */
package com.vallevan.intellcatering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;

/**
 * This layout declares no variables; executeBindings only clears the dirty flag and runs the included binding.
 */
public class FragmentOrderhallBindingImpl extends FragmentOrderhallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at index 0, and its tag layout_no_net puts the nested
        // binding into slot 1, which the constructor casts to LayoutNoNetBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_no_net"},
            new int[] {1},
            new int[] {R.layout.layout_no_net});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 follow the include's slot 1, giving four slots in total with the root.
        sViewsWithIds.put(R.id.recycleview_list, 2);
        sViewsWithIds.put(R.id.swipe_laout, 3);
    }

    public FragmentOrderhallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderhallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutNoNetBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // After this call, requests for a rebind from netLaout go through this binding.
        setContainedBinding(this.netLaout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well means a full invalidate also refreshes its views, not
        // just this layout.
        netLaout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough for this method to return true.
        if (netLaout.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested pass runs after the local flag is cleared, whatever that flag's value was.
        executeBindingsOn(netLaout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
