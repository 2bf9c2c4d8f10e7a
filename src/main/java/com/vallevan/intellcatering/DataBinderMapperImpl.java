/*
 * Lets the data-binding runtime translate between layout resource ids, the tag each layout's root
 * carries and the generated binding classes. getDataBinder takes a layout id and its inflated
 * root, checks that the root's tag is the tag string of that same layout, and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag to id, and convertBrIdToString
 * names the BR variable ids. Both switches list the same eleven layouts, so a new layout needs a
 * case in each of them.
 */
package com.vallevan.intellcatering;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.intellcatering.databinding.ActivityMessageNoticeBindingImpl;
import com.vallevan.intellcatering.databinding.ActivityOrderDetailBindingImpl;
import com.vallevan.intellcatering.databinding.ActivityPolicyBindingImpl;
import com.vallevan.intellcatering.databinding.ActivityUserInfoBindingImpl;
import com.vallevan.intellcatering.databinding.FragmentMineBindingImpl;
import com.vallevan.intellcatering.databinding.FragmentMyorderBindingImpl;
import com.vallevan.intellcatering.databinding.FragmentOrderListBindingImpl;
import com.vallevan.intellcatering.databinding.FragmentOrderhallBindingImpl;
import com.vallevan.intellcatering.databinding.LayoutNoNetBindingImpl;
import com.vallevan.intellcatering.databinding.OrderHallItemBindingImpl;
import com.vallevan.intellcatering.databinding.OrderListItemBindingImpl;

/**
 * Finds the binding of a layout from its id and the tag "layout/<name>_0" on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check comes before the switch, so a root with no tag throws even when layoutId
        // is not one of the listed layouts.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_message_notice:
                // The tag is an Object compared with equals on the literal, so only a String with
                // exactly this text passes. For example, layoutId R.layout.fragment_mine with tag
                // "layout/fragment_mine_0" builds a FragmentMineBindingImpl, while tag
                // "layout/fragment_mine_1" reaches the exception below.
                if ("layout/activity_message_notice_0".equals(tag)) {
                    return new ActivityMessageNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
            case R.layout.activity_order_detail:
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            case R.layout.activity_policy:
                if ("layout/activity_policy_0".equals(tag)) {
                    return new ActivityPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
            case R.layout.activity_user_info:
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            case R.layout.fragment_mine:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case R.layout.fragment_myorder:
                if ("layout/fragment_myorder_0".equals(tag)) {
                    return new FragmentMyorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myorder is invalid. Received: " + tag);
            case R.layout.fragment_order_list:
                if ("layout/fragment_order_list_0".equals(tag)) {
                    return new FragmentOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
            case R.layout.fragment_orderhall:
                if ("layout/fragment_orderhall_0".equals(tag)) {
                    return new FragmentOrderhallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orderhall is invalid. Received: " + tag);
            case R.layout.layout_no_net:
                if ("layout/layout_no_net_0".equals(tag)) {
                    return new LayoutNoNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_net is invalid. Received: " + tag);
            case R.layout.order_hall_item:
                if ("layout/order_hall_item_0".equals(tag)) {
                    return new OrderHallItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_hall_item is invalid. Received: " + tag);
            case R.layout.order_list_item:
                if ("layout/order_list_item_0".equals(tag)) {
                    return new OrderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        // A layout id outside the list, with a non-null tag, yields null rather than an exception.
        return null;
    }

    /**
     * A call with several root views gets null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so it is the "not found" result here and at the end of
        // the method.
        if (tag == null) {
            return 0;
        }
        // The String switch matches by equals, exactly: "layout/order_list_item_0" gives
        // R.layout.order_list_item, and any other suffix or name gives 0.
        switch (tag) {
            case "layout/activity_message_notice_0":
                return R.layout.activity_message_notice;
            case "layout/activity_order_detail_0":
                return R.layout.activity_order_detail;
            case "layout/activity_policy_0":
                return R.layout.activity_policy;
            case "layout/activity_user_info_0":
                return R.layout.activity_user_info;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/fragment_myorder_0":
                return R.layout.fragment_myorder;
            case "layout/fragment_order_list_0":
                return R.layout.fragment_order_list;
            case "layout/fragment_orderhall_0":
                return R.layout.fragment_orderhall;
            case "layout/layout_no_net_0":
                return R.layout.layout_no_net;
            case "layout/order_hall_item_0":
                return R.layout.order_hall_item;
            case "layout/order_list_item_0":
                return R.layout.order_list_item;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are known. For example, 1 gives "clickListener", and an id such as 2
        // gives null.
        return localId == BR.clickListener ? "clickListener" : localId == BR._all ? "_all" : null;
    }
}
