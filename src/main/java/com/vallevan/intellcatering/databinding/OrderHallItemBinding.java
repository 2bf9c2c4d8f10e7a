/*
 * Gives typed access to the views of the order_hall_item layout, and creates such bindings by
 * inflating that layout or by attaching to a view already inflated from it. Each field is final
 * and is filled once by the constructor, from view arguments that a subclass supplies. Each
 * overload that takes no component fetches DataBindingUtil's default component and forwards to the
 * matching overload that takes one. Only those overloads refer to R.layout.order_hall_item.
 */
package com.vallevan.intellcatering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.view.AutoMarqueeTextView;

public abstract class OrderHallItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSuccess;

    @NonNull
    public final LinearLayout llHallItem;

    @NonNull
    public final LinearLayout lloutGetLeft;

    @NonNull
    public final LinearLayout lloutGiveLeft;

    @NonNull
    public final LinearLayout lloutHallRemake;

    @NonNull
    public final RelativeLayout rlGetTop;

    @NonNull
    public final RelativeLayout rlGiveBoom;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvGetHallAddress;

    @NonNull
    public final TextView tvGetHallLocation;

    /**
     * Declared as the app's AutoMarqueeTextView, so the matching element in the layout has to be
     * that class, or the subclass's cast of its slot fails with a ClassCastException.
     */
    @NonNull
    public final AutoMarqueeTextView tvGetHallSpace;

    @NonNull
    public final TextView tvGiveHallAddress;

    @NonNull
    public final TextView tvGiveHallLocation;

    @NonNull
    public final AutoMarqueeTextView tvGiveHallSpace;

    @NonNull
    public final TextView tvOrderHallNotes;

    @NonNull
    public final TextView tvOrderHallTime;

    /**
     * Views arrive in a fixed order that the subclass must follow exactly. Swapping two
     * LinearLayouts or two TextViews would still compile, but would point fields at the wrong
     * views. _localFieldCount tells the base class how many observable fields it watches.
     */
    protected OrderHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSuccess, LinearLayout llHallItem, LinearLayout lloutGetLeft,
        LinearLayout lloutGiveLeft, LinearLayout lloutHallRemake, RelativeLayout rlGetTop,
        RelativeLayout rlGiveBoom, TextView tvGet, TextView tvGetHallAddress,
        TextView tvGetHallLocation, AutoMarqueeTextView tvGetHallSpace,
        TextView tvGiveHallAddress, TextView tvGiveHallLocation, AutoMarqueeTextView tvGiveHallSpace,
        TextView tvOrderHallNotes, TextView tvOrderHallTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSuccess = btnSuccess;
        this.llHallItem = llHallItem;
        this.lloutGetLeft = lloutGetLeft;
        this.lloutGiveLeft = lloutGiveLeft;
        this.lloutHallRemake = lloutHallRemake;
        this.rlGetTop = rlGetTop;
        this.rlGiveBoom = rlGiveBoom;
        this.tvGet = tvGet;
        this.tvGetHallAddress = tvGetHallAddress;
        this.tvGetHallLocation = tvGetHallLocation;
        this.tvGetHallSpace = tvGetHallSpace;
        this.tvGiveHallAddress = tvGiveHallAddress;
        this.tvGiveHallLocation = tvGiveHallLocation;
        this.tvGiveHallSpace = tvGiveHallSpace;
        this.tvOrderHallNotes = tvOrderHallNotes;
        this.tvOrderHallTime = tvOrderHallTime;
    }

    @NonNull
    public static OrderHallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless the app sets one
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderHallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // its layout_ attributes are not turned into LayoutParams.
        return ViewDataBinding.<OrderHallItemBinding>inflateInternal(inflater, R.layout.order_hall_item, null, false, component);
    }

    @NonNull
    public static OrderHallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With a non-null root and attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderHallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHallItemBinding>inflateInternal(inflater, R.layout.order_hall_item, root, attachToRoot, component);
    }

    /**
     * Takes a view already inflated from order_hall_item; nothing is inflated here.
     */
    public static OrderHallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderHallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call builds the binding that belongs to the given layout ID, so the cast
        // holds only when the view really comes from order_hall_item.
        return (OrderHallItemBinding)bind(component, view, R.layout.order_hall_item);
    }
}
