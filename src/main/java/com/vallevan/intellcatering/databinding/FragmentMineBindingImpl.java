/*
 * Binds R.layout.fragment_mine and hands one click listener to five views: rlUserInfo,
 * rlChangePwd, rlUpdate, rlPrivacy and outlineBtn. setClickListener, or setVariable with
 * BR.clickListener, stores the listener and sets bit 0x1, while invalidateAll sets bit 0x2; both
 * request a rebind. executeBindings swaps the flags to zero under the object lock and reassigns
 * the listener whenever either bit was set. The avatar and the four text labels are left to
 * callers.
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
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and these ten ids fill slots 1 to 10 in the order of the casts in
        // the private constructor. Reordering only one side would cast the wrong view.
        sViewsWithIds.put(R.id.iv_person_data_avatar, 1);
        sViewsWithIds.put(R.id.outline_btn, 2);
        sViewsWithIds.put(R.id.rl_change_pwd, 3);
        sViewsWithIds.put(R.id.rl_privacy, 4);
        sViewsWithIds.put(R.id.rl_update, 5);
        sViewsWithIds.put(R.id.rl_user_info, 6);
        sViewsWithIds.put(R.id.tv_history_num, 7);
        sViewsWithIds.put(R.id.tv_mine_name, 8);
        sViewsWithIds.put(R.id.tv_mine_phone, 9);
        sViewsWithIds.put(R.id.tv_today_num, 10);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field default with 0x2, so the first pass assigns the listener
        // even if none was set, which passes null to the five views.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, so getClickListener already
        // returns the new value when they react.
        notifyPropertyChanged(BR.clickListener);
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
            // Reading and clearing the flags in one locked step means a bit that another thread
            // sets after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both the listener bit and the full-rebind bit. For example, flags of 0x2
        // alone still reassign the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlUserInfo.setOnClickListener(clickListener);
            this.rlChangePwd.setOnClickListener(clickListener);
            this.rlUpdate.setOnClickListener(clickListener);
            this.rlPrivacy.setOnClickListener(clickListener);
            this.outlineBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
