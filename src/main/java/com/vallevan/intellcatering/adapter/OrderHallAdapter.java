/*
 * Shows open orders that can be accepted, one card per entry of a list shared with the caller.
 * getDatas, clearData and addData work on that same list. addData appends and shows a toast when
 * the incoming list is null or empty, and none of these three methods notifies the RecyclerView,
 * so the caller must do that after changing the data. updateData removes one entry and reports the
 * removal. Card clicks and the accept button go to the listener set with setOnItemClickLitener,
 * which must be set before any row can be clicked.
 */
package com.vallevan.intellcatering.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.decoration.OnItemClickLitener;
import com.vallevan.intellcatering.bean.OrderBean;

import java.util.List;

public class OrderHallAdapter extends RecyclerView.Adapter<OrderHallAdapter.OrderHolder> {

    private Context context;
    private List<OrderBean.DataBean.ListBean> orderList;
    private OnItemClickLitener onItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public OrderHallAdapter(Context context, List<OrderBean.DataBean.ListBean> orderList){
        this.context = context;
        this.orderList = orderList;
    }
    /**
     * 返回所有数据
     *
     * @return
     */
    public List<OrderBean.DataBean.ListBean> getDatas() {
        return orderList;
    }

    /**
     * 清除所有数据
     */
    public void clearData() {
        orderList.clear();
    }

    /**
     * 给 RecyclerView 添加数据
     *
     * @param list 数据集合
     */
    public void addData(List<OrderBean.DataBean.ListBean> list) {
        // The one-argument form delegates to the two-argument form with position 0.
        addData(0, list);
    }

    /**
     * 给 RecyclerView 添加数据
     *
     * @param list 数据集合
     */
    public void addData(int position, List<OrderBean.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            // New entries go after the existing ones, so repeated pages accumulate; call clearData
            // first to replace the contents.
            orderList.addAll(list);
        }else {
            ToastUtils.show("没有更多数据");
        }
    }

    /**
     * 移除指定位置的数据
     */
    public void updateData(int position) {
        // An element is removed only when j equals position, so an index outside the list leaves
        // it unchanged.
        for (int j = 0; j < orderList.size(); j++) {
            if (position == j){
                orderList.remove(j);
            }
        }
        notifyItemRemoved(position);

    }


    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.order_hall_item,parent,false);
        return new OrderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, final int position) {

        // The entry is read once per bind. The click listeners below capture position, the index
        // the row had when it was bound.
        final OrderBean.DataBean.ListBean listBean = orderList.get(position);

        holder.mHallTime.setText(listBean.getServeDate()+"送达");
        holder.mGetSpace.setText(listBean.getPickupDistance());
        holder.mGiveSpace.setText(listBean.getDeliverDistance());
        holder.mGetAddress.setText(listBean.getStoreName());
        holder.mGetLocation.setText(listBean.getStoreAddress());
        // The empty-string concatenation turns each receiver field into a String, so a null value
        // is shown as the text null.
        holder.mGiveAddress.setText(listBean.getReceiverAddress()+"");
        holder.mGiveLocation.setText(listBean.getReceiverAddressDown()+"");
        // TextUtils.isEmpty treats null and "" alike, so either one hides the remark row. The text
        // is set only when the row is shown, and visibility is set in both branches because
        // holders are reused.
        if (TextUtils.isEmpty(listBean.getRemark())) {
            holder.mLLremake.setVisibility(View.GONE);
        } else {
            holder.mLLremake.setVisibility(View.VISIBLE);
            holder.mRemake.setText(listBean.getRemark());
        }

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the whole card with the 详情 tag and the clicked view.
                onItemClickLitener.onItemClick(v, position,"详情");
            }
        });

        //接单点击事件
        holder.mSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accept button passes a null view and, in place of a tag string, the order's
                // id read from orderList at click time through the bound position.
                onItemClickLitener.onItemClick(null,position, orderList.get(position).getId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Caches the card's view lookups from order_hall_item once per inflated row, so binding only
     * sets values.
     */
    class OrderHolder extends RecyclerView.ViewHolder {

        private TextView mHallTime;
        private TextView mGetSpace;
        private TextView mGiveSpace;
        private TextView mGetAddress;
        private TextView mGetLocation;
        private TextView mGiveAddress;
        private TextView mGiveLocation;
        private Button mSuccess;
        private LinearLayout mLLremake;
        private TextView mRemake;
        private LinearLayout mLlItem;

        public OrderHolder(View itemView) {
            super(itemView);

            mHallTime = itemView.findViewById(R.id.tv_order_hall_time);
            mGetSpace = itemView.findViewById(R.id.tv_get_hall_space);
            mGiveSpace = itemView.findViewById(R.id.tv_give_hall_space);
            mGetAddress = itemView.findViewById(R.id.tv_get_hall_address);
            mGetLocation = itemView.findViewById(R.id.tv_get_hall_location);
            mGiveAddress = itemView.findViewById(R.id.tv_give_hall_address);
            mGiveLocation = itemView.findViewById(R.id.tv_give_hall_location);
            mSuccess = itemView.findViewById(R.id.btn_success);
            mLLremake = itemView.findViewById(R.id.llout_hall_remake);
            mRemake = itemView.findViewById(R.id.tv_order_hall_notes);
            mLlItem = itemView.findViewById(R.id.ll_hall_item);

        }
    }
}
