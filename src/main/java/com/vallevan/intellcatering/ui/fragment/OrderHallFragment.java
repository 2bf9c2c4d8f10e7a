/*
 * Shows a paged list of orders loaded through OrderPresenter, with pull-to-refresh, pull-up
 * load-more and a reload button on the placeholder view. Before each request the fragment sets
 * `page` and `state`. The presenter answers through showOrderSuccess(OrderBean), which stores the
 * list, and bindAdapter then uses `state` to decide whether to replace, refresh or append. Tapping
 * "详情" opens OrderDetailActivity. Any other action goes to editOrderStatus, and when that succeeds
 * the fragment flags ConstantsUtil.isUpdate, posts ORDER_UPDATE and reloads page 1. Failures end
 * any running pull animation, and a message containing "网络" swaps the list for the placeholder
 * view.
 */
package com.vallevan.intellcatering.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.OrderHallAdapter;
import com.vallevan.intellcatering.adapter.decoration.OnItemClickLitener;
import com.vallevan.intellcatering.base.BaseFragment;
import com.vallevan.intellcatering.bean.OrderBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.databinding.FragmentOrderhallBinding;
import com.vallevan.intellcatering.presenter.order.IOrderView;
import com.vallevan.intellcatering.presenter.order.OrderPresenter;
import com.vallevan.intellcatering.ui.OrderDetailActivity;
import com.vallevan.intellcatering.util.ConstantsUtil;
import com.vallevan.intellcatering.util.FastClickUtils;
import com.vallevan.intellcatering.util.GlideLoader;
import com.vallevan.intellcatering.util.eventbus.Event;
import com.vallevan.intellcatering.util.eventbus.EventBusUtil;
import com.vallevan.intellcatering.weight.RecyclerViewCornerRadius;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderHallFragment extends BaseFragment<OrderPresenter> implements IOrderView, OnItemClickLitener {
    /**
     * Assigned in onCreateView, so initView and every presenter callback depend on the view having
     * been created first.
     */
    FragmentOrderhallBinding binding;

    private OrderHallAdapter adapter;

    /**
     * Reassigned to each response's list rather than filled in place. The adapter holds the
     * initial empty list, and it gets later data only through clearData/addData in bindAdapter.
     */
    List<OrderBean.DataBean.ListBean> OrderList = new ArrayList<>();

    /**
     * Set in initView and cleared by the first non-empty state-0 result, so the corner decoration
     * is added once per view setup instead of stacking on every load.
     */
    private boolean isDecoration;//是否需要添加圆角装饰
    /**
     * Each request sets this before calling the presenter, and bindAdapter reads it when the
     * answer arrives. If requests overlap, the value set last decides how any answer is handled.
     */
    private int state; //数据加载状态 0加载一般 1下拉刷新  2上拉加载更多
    private int page = 1;//页码


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orderhall, container, false);
        return binding.getRoot();
    }


    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void initView() {
        // The adapter starts with the same empty list object that OrderList refers to at this
        // point.
        adapter = new OrderHallAdapter(getActivity(), OrderList);
        this.isDecoration = true;
        adapter.setOnItemClickLitener(this);
        binding.recycleviewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleviewList.setAdapter(adapter);

        binding.swipeLaout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.swipeLaout.setEnableLoadMore(true);//是否启用上拉加载功能
        // With auto load-more off, the next page is fetched only when the user pulls up at the
        // bottom, not just by scrolling there.
        binding.swipeLaout.setEnableAutoLoadMore(false);//是否在滑动到底部时自动加载更多

        //下拉刷新
        binding.swipeLaout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                state = 1;//下拉刷新
                // A refresh restarts at page 1, and case 1 of bindAdapter replaces the list and
                // scrolls to the top.
                presenter.getOrderListInfo(2, page, 10);
            }
        });
        //上拉加载
        binding.swipeLaout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showOrderFailed
                // takes it back while the layout still reports loading, so the next pull asks for
                // the same page again.
                page = page + 1;
                state = 2;//上拉加载更多
                presenter.getOrderListInfo(2, page, 10);
            }
        });
        binding.netLaout.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which FastClickUtils.isFastClick returns false are ignored.
                if (!FastClickUtils.isFastClick()) return;
                state = 0;//加载状态
                // This keeps the current page rather than resetting it, and state 0 lets a
                // non-empty answer bring the list view back in place of the placeholder.
                presenter.getOrderListInfo(2, page, 10);
            }
        });

    }

    @Override
    protected void initData() {
        // The first load happens here. onResume adds nothing beyond super, so returning to this
        // page does not reload it.
        setOrderUpdate();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Page 1 in state 0 replaces the whole adapter content and chooses between the list and the
     * empty placeholder.
     */
    private void setOrderUpdate() {
        page = 1;
        state = 0;
        presenter.getOrderListInfo(2, page, 10);
    }

    @Override
    public void showOrderSuccess(OrderBean bean) {
        // Only the reference is swapped here. bindAdapter then copies the items into the adapter
        // according to `state`.
        OrderList = bean.getData().getList();
        bindAdapter();
    }

    @Override
    public void showOrderSuccess(Statusbean statusbean) {
        // OrderListFragment reloads on ORDER_UPDATE only while this shared flag is true, and it
        // clears the flag, so the flag must be set before the event is sent.
        ConstantsUtil.isUpdate = true;//用于判断数据是否需要刷新
        EventBusUtil.sendEvent(new Event("ORDER_UPDATE"));
        ToastUtils.show(statusbean.getMsg());
        page = 1;
        state = 0;
        presenter.getOrderListInfo(2, page, 10);
    }

    @Override
    public void showOrderFailed(String msg) {
        Toast(msg);
        // A refresh or load-more in progress is ended; a failed load-more gives back its page.
        if (binding.swipeLaout.isLoading()) {
            page = page - 1;
        }
        binding.swipeLaout.finishRefresh();
        binding.swipeLaout.finishLoadMore();
        // Only failures whose message contains "网络" hide the list. Other failures leave the
        // current list on screen.
        if (msg.contains("网络")) {
            binding.swipeLaout.setVisibility(View.GONE);
            binding.netLaout.noNetLaout.setVisibility(View.VISIBLE);
            GlideLoader.displayDefaultImage(getActivity(), R.mipmap.icon_order_no, binding.netLaout.imgNetTips);
            binding.netLaout.tvNetTips.setText("加载失败,网络不给力");
        }
    }

    /**
     * Case 0 replaces the content or shows the empty placeholder, case 1 replaces it and stops the
     * refresh animation, and case 2 appends and stops the load-more animation.
     */
    private void bindAdapter() {
        switch (state) {
            case 0:
                // A null or empty first page shows the placeholder with its reload button visible
                // and the "暂无订单~" text.
                if (OrderList != null && OrderList.size() > 0) {
                    binding.swipeLaout.setVisibility(View.VISIBLE);
                    binding.netLaout.noNetLaout.setVisibility(View.GONE);
                    if (isDecoration) {//设置圆角
                        isDecoration = false;
                        RecyclerViewCornerRadius decoration = new RecyclerViewCornerRadius(binding.recycleviewList);
                        decoration.setCornerRadius(30, 30);
                        binding.recycleviewList.addItemDecoration(decoration);
                    }
                    // The adapter is cleared first so a reload does not duplicate items already
                    // shown.
                    adapter.clearData();
                    adapter.addData(OrderList);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.swipeLaout.setVisibility(View.GONE);
                    binding.netLaout.noNetLaout.setVisibility(View.VISIBLE);
                    GlideLoader.displayDefaultImage(getActivity(), R.mipmap.icon_order_no, binding.netLaout.imgNetTips);
                    binding.netLaout.reload.setVisibility(View.VISIBLE);
                    binding.netLaout.tvNetTips.setText("暂无订单~");
                }
                break;
            case 1:
                adapter.clearData();
                adapter.addData(OrderList);
                binding.recycleviewList.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                binding.swipeLaout.finishRefresh();
                break;
            case 2:
                // New items are inserted at the current size, which is the end. For example, with
                // 10 rows shown, a page of 10 goes in at index 10 and the list grows to 20. An
                // empty page adds nothing and only ends the load animation.
                adapter.addData(adapter.getDatas().size(), OrderList);
                binding.recycleviewList.scrollToPosition(adapter.getDatas().size());
                binding.swipeLaout.finishLoadMore();
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position, String type) {
        if ("详情".equals(type)) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("OrderId", adapter.getDatas().get(position).getId());
            intent.putExtra("TitleName", "确认抢单");
            startActivity(intent);
        } else {
            // The adapter's action string is passed as the first argument, the slot where
            // OrderListFragment passes the order id, together with the code 10004.
            presenter.editOrderStatus(type, 10004);
        }
    }
}
