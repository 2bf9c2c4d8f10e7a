/*
 * Exposes typed references to the 25 views of the order_list_item layout. It offers the same
 * inflate and bind factories as the hall item binding, keyed to R.layout.order_list_item. Fields
 * are final and are set once in the constructor, from arguments a subclass passes in a fixed
 * order. Overloads without a component forward with DataBindingUtil's default component, and only
 * the overloads that take one call the base class's inflateInternal or bind.
 */
package com.vallevan.intellcatering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.view.AutoMarqueeTextView;

public abstract class OrderListItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAck;

    /**
     * Typed as a plain TextView, unlike btnAck, so only TextView methods are reachable through it.
     */
    @NonNull
    public final TextView btnDeliver;

    @NonNull
    public final ImageView ivGetPhone;

    @NonNull
    public final ImageView ivWaiPhone;

    /**
     * Root view of the layout; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout laoutOrderItme;

    @NonNull
    public final LinearLayout llOrderBottom;

    @NonNull
    public final LinearLayout lloutGetLeft;

    @NonNull
    public final LinearLayout lloutGiveLeft;

    @NonNull
    public final TextView orderCancel;

    @NonNull
    public final LinearLayout orderRemarks;

    @NonNull
    public final TextView orderSendTev;

    @NonNull
    public final TextView orderTake;

    @NonNull
    public final RelativeLayout rlGetTop;

    @NonNull
    public final RelativeLayout rlGiveBoom;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvGetAddress;

    @NonNull
    public final TextView tvGetLocation;

    /**
     * Declared as AutoMarqueeTextView, so the layout element with this ID must be that class for
     * the subclass's cast to succeed; tvGiveSpace has the same requirement.
     */
    @NonNull
    public final AutoMarqueeTextView tvGetSpace;

    /**
     * An ImageView, although the text fields around it share its prefix.
     */
    @NonNull
    public final ImageView tvGetSpaceImg;

    @NonNull
    public final TextView tvGiveAddress;

    @NonNull
    public final TextView tvGiveLocation;

    @NonNull
    public final AutoMarqueeTextView tvGiveSpace;

    @NonNull
    public final TextView tvOrderNotes;

    @NonNull
    public final TextView tvOrderTop;

    @NonNull
    public final TextView tvOrderTopTime;

    /**
     * Takes twenty-five view parameters after the three base arguments. Many share a type, so
     * reordering them would compile yet bind fields to the wrong views.
     */
    protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAck, TextView btnDeliver, ImageView ivGetPhone, ImageView ivWaiPhone,
        LinearLayout laoutOrderItme, LinearLayout llOrderBottom, LinearLayout lloutGetLeft,
        LinearLayout lloutGiveLeft, TextView orderCancel, LinearLayout orderRemarks,
        TextView orderSendTev, TextView orderTake, RelativeLayout rlGetTop, RelativeLayout rlGiveBoom,
        TextView tvGet, TextView tvGetAddress, TextView tvGetLocation, AutoMarqueeTextView tvGetSpace,
        ImageView tvGetSpaceImg, TextView tvGiveAddress, TextView tvGiveLocation,
        AutoMarqueeTextView tvGiveSpace, TextView tvOrderNotes, TextView tvOrderTop,
        TextView tvOrderTopTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAck = btnAck;
        this.btnDeliver = btnDeliver;
        this.ivGetPhone = ivGetPhone;
        this.ivWaiPhone = ivWaiPhone;
        this.laoutOrderItme = laoutOrderItme;
        this.llOrderBottom = llOrderBottom;
        this.lloutGetLeft = lloutGetLeft;
        this.lloutGiveLeft = lloutGiveLeft;
        this.orderCancel = orderCancel;
        this.orderRemarks = orderRemarks;
        this.orderSendTev = orderSendTev;
        this.orderTake = orderTake;
        this.rlGetTop = rlGetTop;
        this.rlGiveBoom = rlGiveBoom;
        this.tvGet = tvGet;
        this.tvGetAddress = tvGetAddress;
        this.tvGetLocation = tvGetLocation;
        this.tvGetSpace = tvGetSpace;
        this.tvGetSpaceImg = tvGetSpaceImg;
        this.tvGiveAddress = tvGiveAddress;
        this.tvGiveLocation = tvGiveLocation;
        this.tvGiveSpace = tvGiveSpace;
        this.tvOrderNotes = tvOrderNotes;
        this.tvOrderTop = tvOrderTop;
        this.tvOrderTopTime = tvOrderTopTime;
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout_ attributes
        // are not applied as LayoutParams.
        return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when it is given and attachToRoot is true, the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
    }

    public static OrderListItemBinding bind(@NonNull View view) {
        // Takes a view already inflated from order_list_item and inflates nothing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from order_list_item, since the base call
        // builds the binding for that layout ID.
        return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
    }
}
