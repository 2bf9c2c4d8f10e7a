/*
 * Shows one tab of the user's own orders, chosen by titleType, through OrderMePresenter, using the
 * same page/state loading scheme as the order hall list. titleType is kept in the fragment
 * arguments so it can be read back in initView. The fragment registers on the event bus in
 * initView and unregisters in onDestroy. It posts GOODS_TYPE from initData and the two count
 * events after each successful load, and it reloads page 1 when ORDER_UPDATE arrives while
 * ConstantsUtil.isUpdate is set. Item actions open the detail page or dial a phone number, or they
 * ask for confirmation in a dialog before changing the order status. A successful change shows
 * titlePrompt and reloads.
 */
package com.vallevan.intellcatering.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.OrderListAdapter;
import com.vallevan.intellcatering.adapter.decoration.OnItemClickLitener;
import com.vallevan.intellcatering.base.BaseFragment;
import com.vallevan.intellcatering.bean.OrderBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.databinding.FragmentOrderListBinding;
import com.vallevan.intellcatering.dialog.ConfirmDialog;
import com.vallevan.intellcatering.presenter.order.IOrderMeView;
import com.vallevan.intellcatering.presenter.order.OrderMePresenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderMePresenter> implements IOrderMeView, OnItemClickLitener {

    FragmentOrderListBinding binding;
    private OrderListAdapter adapter;
    /**
     * Set by the action chosen last in onItemClick, just before its confirm dialog opens.
     * showOrderSuccess(Statusbean) then shows it, so it describes the latest action picked.
     */
    private String titlePrompt;
    List<OrderBean.DataBean.ListBean> OrderList = new ArrayList<>();

    private boolean isDecoration;//是否需要添加圆角装饰
    /**
     * Written before every request and read by bindAdapter when the answer comes: 0 replaces, 1
     * refreshes, 2 appends.
     */
    private int state; //数据加载状态 0加载一般 1下拉刷新  2上拉加载更多
    private int page = 1;//页码
    /**
     * Passed as the second argument of every list request, and sent with the GOODS_TYPE event.
     */
    private int titleType;

    /**
     * Used by Android when it re-creates the page; titleType comes back from the arguments.
     */
    public OrderListFragment() {
    }

    /**
     * The value is stored both in the field and in the arguments, because initView reads it back
     * from the arguments.
     */
    OrderListFragment(int position) {
        titleType = position;
        Bundle arguments = new Bundle();
        arguments.putInt("titleType", position);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        return binding.getRoot();
    }


    @Override
    protected OrderMePresenter createPresenter() {
        return new OrderMePresenter(this);
    }


    @Override
    protected void initView() {
        // Reading from the arguments gives a re-created fragment the same tab value as one built
        // with the int constructor.
        titleType = getArguments().getInt("titleType");
        // Registration must come before any ORDER_UPDATE event can reach onEventBusCome, and it is
        // undone in onDestroy.
        EventBusUtil.register(this);
        adapter = new OrderListAdapter(getActivity(), OrderList);
        adapter.setOnItemClickLitener(this);
        binding.recycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleList.setAdapter(adapter);
        this.isDecoration = true;
        binding.swipeLaout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.swipeLaout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.swipeLaout.setEnableAutoLoadMore(false);//是否在滑动到底部时自动加载更多

        //下拉刷新
        binding.swipeLaout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                state = 1;//下拉刷新
                presenter.getOrderListInfo(1, titleType, page, 10);
            }
        });
        //上拉加载
        binding.swipeLaout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                state = 2;//上拉加载更多
                // The page is advanced first, and showOrderFailed takes it back if the load-more
                // fails.
                presenter.getOrderListInfo(1, titleType, page, 10);
            }
        });
        binding.netLaout.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 0;//加载状态
                // Only the reload button uses the five-argument form with true. It keeps the
                // current page and uses state 0.
                presenter.getOrderListInfo(1, titleType, page, 10, true);
            }
        });

    }


    @Override
    protected void initData() {
        // No list request is made here, because onResume starts the load, which also runs when the
        // fragment is first shown.
        EventBusUtil.sendEvent(new Event("GOODS_TYPE", titleType));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) return;

        switch (event.getCode()) {
            case "ORDER_UPDATE":
                // Because the shared flag is cleared here, when several instances receive the same
                // event only the first to handle it reloads.
                if (ConstantsUtil.isUpdate) {
                    ConstantsUtil.isUpdate = false;
                    page = 1;
                    state = 0;
                    presenter.getOrderListInfo(1, titleType, page, 10);
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the fragment resumes, for example after
        // returning from OrderDetailActivity.
        setOrderUpdate();
    }
    private void setOrderUpdate(){
        page = 1;
        state = 0;
        presenter.getOrderListInfo(1, titleType, page, 10);
    }
    @Override
    public void onItemClick(View view, int position, String type) {
        // Every action, including dialing, is dropped when FastClickUtils.isFastClick returns
        // false.
        if (!FastClickUtils.isFastClick()) return;
        if ("详情".equals(type)) {
            adapter.getDatas().get(position).getCaterStatus().equals("10006");
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("OrderId", adapter.getDatas().get(position).getId());
            // TitleName follows caterStatus, which is compared as a string. A status other than
            // the three listed opens the detail page without a TitleName extra.
            if (adapter.getDatas().get(position).getCaterStatus().equals("10004")) {
                intent.putExtra("TitleName", "确认取货");
            } else if (adapter.getDatas().get(position).getCaterStatus().equals("10005")) {
                intent.putExtra("TitleName", "确认送达");
            } else if (adapter.getDatas().get(position).getCaterStatus().equals("10006")) {
                intent.putExtra("TitleName", adapter.getDatas().get(position).getDeliveryCompleteTime() + "   已送达");
            }
            startActivity(intent);
        } else if ("商家".equals(type)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent_shop = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getDatas().get(position).getStoreContactMobile()));
            startActivity(intent_shop);
        } else if ("收餐".equals(type)) {
            Intent intent_user = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getDatas().get(position).getReceiverMobile()));
            startActivity(intent_user);
        } else if ("取餐".equals(type)) {
            // The prompt is stored before the dialog opens because the status answer comes back
            // later, through showOrderSuccess(Statusbean).
            titlePrompt = "取餐成功";
            setOrderStatus(position, "是否确定取餐？", 10005);
        } else if ("送达".equals(type)) {
            titlePrompt = "送达成功";
            setOrderStatus(position, "是否确定送达？", 10006);
        } else if ("取消".equals(type)) {
            titlePrompt = "取消接单成功";
            setOrderStatus(position, "是否确定取消接单？", 10003);
        }
    }

    /**
     * The order id is looked up from the adapter at `position` when the user confirms, not when
     * the dialog is built. Nothing is sent if the dialog is dismissed without confirming.
     */
    private void setOrderStatus(int position, String title, int type) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), title);
        dialog.setClickListener(new ConfirmDialog.ClickListener() {
            @Override
            public void determine() {
                presenter.editOrderStatus(adapter.getDatas().get(position).getId(), type);
            }
        });
        dialog.show();
    }


    @Override
    public void showOrderSuccess(OrderBean bean) {
        // Any exception while reading the response or binding it is printed and swallowed. When
        // that happens, the count events after it are not sent.
        try {
            OrderList = bean.getData().getList();
            bindAdapter();
            // The two counts from the same response are posted as separate events for other
            // subscribers to show.
            EventBusUtil.sendEvent(new Event("GOODS_TO_BE_COLLECTED", bean.getData().getWaitpickUp()));//待取货
            EventBusUtil.sendEvent(new Event("GOODS_SERVE", bean.getData().getWaitService()));//待服务
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderSuccess(Statusbean statusbean) {
        // The list reloads from page 1 in state 0, so the changed order is shown with its new
        // status or drops out of this tab.
        ToastUtils.show(titlePrompt);
        page = 1;
        state = 0;
        presenter.getOrderListInfo(1, titleType, page, 10);
    }

    /**
     * Failures leave the list and views unchanged. A refresh or load-more in progress is ended,
     * and a failed load-more gives back its page so the next one asks for it again.
     */
    @Override
    public void showOrderFailed(String msg) {
        // Only a load-more in progress has its page taken back. A failed refresh is already at
        // page 1.
        if (binding.swipeLaout.isLoading()) {
            page = page - 1;
        }
        binding.swipeLaout.finishRefresh();
        binding.swipeLaout.finishLoadMore();
    }

    /**
     * Same three branches as the hall list: state 0 replaces the content or shows the empty
     * placeholder, state 1 replaces and scrolls to the top, and state 2 appends at the current
     * size.
     */
    private void bindAdapter() {
        switch (state) {
            case 0://正常
                if (OrderList != null && OrderList.size() > 0) {
                    binding.swipeLaout.setVisibility(View.VISIBLE);
                    binding.netLaout.noNetLaout.setVisibility(View.GONE);
                    if (isDecoration) {//设置圆角
                        isDecoration = false;
                        RecyclerViewCornerRadius decoration = new RecyclerViewCornerRadius(binding.recycleList);
                        decoration.setCornerRadius(30, 30);
                        binding.recycleList.addItemDecoration(decoration);
                    }
                    adapter.clearData();
                    adapter.addData(OrderList);
                    adapter.notifyDataSetChanged();
                } else {
                    // With a null or empty page-1 result, the pull layout is hidden and the
                    // placeholder shows the reload button.
                    binding.swipeLaout.setVisibility(View.GONE);
                    binding.netLaout.noNetLaout.setVisibility(View.VISIBLE);
                    GlideLoader.displayDefaultImage(getActivity(), R.mipmap.icon_order_no, binding.netLaout.imgNetTips);
                    binding.netLaout.reload.setVisibility(View.VISIBLE);
                    binding.netLaout.tvNetTips.setText("暂无订单~");
                }
                break;
            case 1://下拉刷新
                adapter.clearData();
                adapter.addData(OrderList);
                binding.recycleList.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                binding.swipeLaout.finishRefresh();
                break;
            case 2://上拉加载
                adapter.addData(adapter.getDatas().size(), OrderList);
                binding.recycleList.scrollToPosition(adapter.getDatas().size());
                binding.swipeLaout.finishLoadMore();
                break;
        }
    }
}
