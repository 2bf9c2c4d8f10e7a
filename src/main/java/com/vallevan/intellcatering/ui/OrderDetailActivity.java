/*
 * Shows one delivery order's details and lets the user move the order to its next status. initView
 * reads the OrderId and TitleName extras, and initData asks OrderDetailPresenter for that order.
 * The OrderDetailBean reply fills listBean, which setDetailInfo and showProductListData then
 * render. Tapping the main button sends a status code chosen by the button's label. The presenter
 * answers that request through the Statusbean overload, which shows its message and closes the
 * screen. The click handlers depend on listBean, so they only have data after the detail reply.
 */
package com.vallevan.intellcatering.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.DetailsListAdapter;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.bean.OrderDetailBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.databinding.ActivityOrderDetailBinding;
import com.vallevan.intellcatering.presenter.orderdetail.IOrderDetailView;
import com.vallevan.intellcatering.presenter.orderdetail.OrderDetailPresenter;
import com.vallevan.intellcatering.util.FastClickUtils;

import java.util.List;

/**
 * @类 名：OrderDetailActivity
 * @描 述：订单详情界面
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements IOrderDetailView,View.OnClickListener {
    ActivityOrderDetailBinding binding;

    private String OrderId;
    private String TitleName;
    private List<OrderDetailBean.DataBean.ListBean.ProductBean> Product;
    
    /**
     * The order from the last detail reply. onClick reads its id and phone numbers, so it stays
     * null until showOrderDetailSuccess(OrderDetailBean) has run.
     */
    private OrderDetailBean.DataBean.ListBean listBean;
    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_order_detail);
        // Both extras come from getExtras(), so the starting intent must carry a bundle. TitleName
        // later becomes the button label that onClick matches against.
        OrderId = getIntent().getExtras().getString("OrderId");
        TitleName = getIntent().getExtras().getString("TitleName");
        binding.setClickListener(this);
    }

    @Override
    protected void initData() {
        // Uses the OrderId read in initView, so this relies on initView having run first.
        presenter.getOrderDetail(OrderId);
    }

    @Override
    public void showOrderDetailSuccess(OrderDetailBean data) {
        // The reply's single list entry becomes the shared order state; the products list is taken
        // from that same entry.
        listBean = data.getData().getList();
        Product=listBean.getProduct();
        setDetailInfo();
        showProductListData();
    }
    private void showProductListData() {
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        // A new layout manager and adapter are attached on each detail reply, replacing any
        // previous list.
        DetailsListAdapter goodsAdapter=new DetailsListAdapter(this,listBean.getProduct());
        binding.recycleList.setAdapter(goodsAdapter);
    }
    @Override
    public void showOrderDetailSuccess(Statusbean statusbean) {
        ToastUtils.show(statusbean.getMsg());
        finish();
    }

    @Override
    public void showOrderDetailFailed(String error) {
        Toast(error);
    }

    private void setDetailInfo(){
        binding.btnDeliver.setText(TitleName);
        // SurplusDate is the number of minutes left. Zero or more is shown as remaining time next
        // to the expected serve time.
        if (listBean.getSurplusDate() >= 0) {
            binding.tvOrderDetailTime.setText("剩余"+listBean.getSurplusDate()+"分钟(预计"+listBean.getServeDate()+"送达）");
        } else {
            // A negative value means overtime. For -15, String.valueOf gives "-15" and
            // substring(1) removes the sign, so the text reads 超时15分钟.
            binding.tvOrderDetailTime.setText("超时"+ String.valueOf(listBean.getSurplusDate()).substring(1) +"分钟(预计"+listBean.getServeDate()+"送达）");
        }

        // Concatenating with an empty string turns the distance value into a String for setText.
        binding.tvGetDetailSpace.setText(""+listBean.getPickupDistance());
        binding.tvGiveDetailSpace.setText(""+listBean.getDeliverDistance());
        binding.tvGetDetailAddress.setText(listBean.getStoreName());
        binding.tvGetDetailLocation.setText(listBean.getStoreAddress());
        binding.tvGiveDetailAddress.setText(listBean.getReceiverAddress());
        binding.tvGiveDetailLocation.setText(listBean.getReceiverAddressDown());

        // The filled button style with white text is the default. Only status 10006 below replaces
        // it with the outlined style and blue text.
        binding.btnDeliver.setBackgroundResource(R.drawable.shape_btn_lg);
        binding.btnDeliver.setTextColor(Color.parseColor("#FFFFFFFF"));

        // CaterStatus is compared as a string. A code other than these three leaves the
        // visibilities and ring styles as they were.
        switch (listBean.getCaterStatus()) {
            case "10004": //去取货
                // Going to pick up: both distances are shown and the pickup distance image is
                // hidden. The pickup ring is filled and the send ring is outlined.
                binding.tvOrderDetailTime.setVisibility(View.VISIBLE);
                binding.tvGetDetailSpace.setVisibility(View.VISIBLE);
                binding.tvGiveDetailSpace.setVisibility(View.VISIBLE);
                binding.tvGetDetailSpaceImg.setVisibility(View.GONE);
                binding.orderSendTev.setBackgroundResource(R.drawable.shape_ring_give);
                binding.tvGet.setBackgroundResource(R.drawable.shape_ring);
                binding.orderSendTev.setTextColor(Color.parseColor("#2461FF"));
                binding.tvGet.setTextColor(Color.parseColor("#FFFFFFFF"));

                break;
            case "10005": // 去送货
                // Going to deliver: the pickup distance text is swapped for its image and the
                // delivery distance stays visible. The ring highlight moves to the send step.
                binding.tvOrderDetailTime.setVisibility(View.VISIBLE);
                binding.tvGetDetailSpace.setVisibility(View.GONE);
                binding.tvGetDetailSpaceImg.setVisibility(View.VISIBLE);
                binding.tvGiveDetailSpace.setVisibility(View.VISIBLE);
                binding.orderSendTev.setBackgroundResource(R.drawable.shape_ring);
                binding.tvGet.setBackgroundResource(R.drawable.shape_ring_give);
                binding.orderSendTev.setTextColor(Color.parseColor("#FFFFFFFF"));
                binding.tvGet.setTextColor(Color.parseColor("#2461FF"));
                break;
            case "10006": // 完成
                // Completed: the remaining or overtime text set above is overwritten with 已完成,
                // both distances are hidden, and both rings use the outlined style.
                binding.btnDeliver.setBackgroundResource(R.drawable.shape_btn_lg_new);
                binding.tvOrderDetailTime.setText("已完成");
                binding.btnDeliver.setTextColor(Color.parseColor("#2461FF"));
                binding.tvGetDetailSpaceImg.setVisibility(View.VISIBLE);
                binding.tvOrderDetailTime.setVisibility(View.VISIBLE);
                binding.tvGetDetailSpace.setVisibility(View.GONE);
                binding.tvGiveDetailSpace.setVisibility(View.GONE);
                binding.orderSendTev.setBackgroundResource(R.drawable.shape_ring_give);
                binding.tvGet.setBackgroundResource(R.drawable.shape_ring_give);
                binding.orderSendTev.setTextColor(Color.parseColor("#2461FF"));
                binding.tvGet.setTextColor(Color.parseColor("#2461FF"));
                break;
        }
        // The remark section appears only when there is a remark. An empty or null remark hides
        // the whole block.
        if (TextUtils.isEmpty(listBean.getRemark())) {
            binding.laoutDetailRemark.setVisibility(View.GONE);
        } else {
            binding.laoutDetailRemark.setVisibility(View.VISIBLE);
            binding.tvOrderDetailNotes.setText(listBean.getRemark());
        }
        binding.tvOrderId.setText(listBean.getOrderNo());
        binding.tvOrderTime.setText(listBean.getPayTime());
        binding.tvOrderName.setText(listBean.getReceiverName());
        binding.tvOrderPay.setText("￥" + listBean.getPayment());
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deliver:
                // A tap continues only when FastClickUtils.isFastClick() returns true; otherwise
                // it is ignored. The two phone buttons use the same check.
                if (!FastClickUtils.isFastClick()) {
                    return;
                }
                // The status code depends on the label set from TitleName: 确认抢单 sends 10004, 确认取货
                // sends 10005 and 确认送达 sends 10006. Any other label sends nothing.
                if (binding.btnDeliver.getText().toString().equals("确认抢单")) {
                    presenter.editOrderStatus(listBean.getId(), 10004); //改变订单状态
                } else if (binding.btnDeliver.getText().toString().equals("确认取货")) {
                    presenter.editOrderStatus(listBean.getId(), 10005); //改变订单状态
                } else if (binding.btnDeliver.getText().toString().equals("确认送达")) {
                    presenter.editOrderStatus(listBean.getId(), 10006); //改变订单状态
                }
                break;
            case R.id.iv_get_detail_phone://打电话
                if (!FastClickUtils.isFastClick()) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the deliveryman's number filled in but does
                // not place the call, so no call permission is involved.
                Intent get = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        listBean.getDeliverymanMobile()));
                startActivity(get);
                break;
            case R.id.iv_give_detail_phone://打电话
                if (!FastClickUtils.isFastClick()) {
                    return;
                }
                // Same as above, but with the receiver's number.
                Intent give = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        listBean.getReceiverMobile()));
                startActivity(give);
                break;
        }
    }
}
