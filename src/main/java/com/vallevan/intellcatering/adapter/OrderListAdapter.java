/*
 * Shows the courier's own orders, one card per entry of a list shared with the caller, and styles
 * each card by its caterStatus code. getDatas, clearData and addData change that shared list
 * without notifying the RecyclerView. addData appends, or shows a toast when its input is null or
 * empty. onBindViewHolder fills the time line, the addresses and the remark, then a switch on
 * "10004", "10005" or "10006" picks which buttons, distances and ring styles appear. Each
 * clickable part reports to the listener set through setOnItemClickLitener with the bound position
 * and a tag string, so the listener must be set before any click.
 */
package com.vallevan.intellcatering.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.decoration.OnItemClickLitener;
import com.vallevan.intellcatering.bean.OrderBean;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderHolder>{

    private Context context;
    private List<OrderBean.DataBean.ListBean> orderList;
    private OnItemClickLitener onItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public OrderListAdapter(Context context, List<OrderBean.DataBean.ListBean> orderList) {

        this.context = context;
        this.orderList = orderList;
    }

    /**
     * 返回所有数据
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
            // New entries go after the existing ones; call clearData first to replace the contents
            // instead of extending them.
            orderList.addAll(list);
        }else {
            ToastUtils.show("没有更多数据");

        }
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_list_item,parent,false);
        return new OrderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, final int position) {

        // A surplus of zero or more is shown as minutes remaining. A negative surplus is shown as
        // minutes overdue: substring(1) drops the minus sign from the number's text, so -12 shows
        // as 12.
        if (orderList.get(position).getSurplusDate()>=0){
            holder.topTime.setText("剩余"+orderList.get(position).getSurplusDate()+"分钟(预计"+orderList.get(position).getServeDate()+"送达）");
        }else {
            holder.topTime.setText("超时"+String.valueOf(orderList.get(position).getSurplusDate()).substring(1)+"分钟(预计"+orderList.get(position).getServeDate()+"送达）");
        }

        // The ready-for-pickup notice appears only when a dining-out time exists and the status is
        // 10004. Every other case hides it, so a reused holder does not keep an earlier row's
        // notice.
        if (orderList.get(position).getDiningOutTime() != null && orderList.get(position).getCaterStatus().equals("10004")) {
            holder.orderTop.setVisibility(View.VISIBLE);
            holder.orderTop.setText("商家于"+orderList.get(position).getDiningOutTime()+"已出餐，请尽快前往商家取餐");
        }else {
            holder.orderTop.setVisibility(View.GONE);
        }

        holder.space.setText(" "+orderList.get(position).getPickupDistance());
        holder.giveSpace.setText(" "+orderList.get(position).getDeliverDistance());
        holder.address.setText(orderList.get(position).getStoreName());
        holder.location.setText(orderList.get(position).getStoreAddress());
        holder.giveAddress.setText(orderList.get(position).getReceiverAddress());
        holder.giveLocation.setText(orderList.get(position).getReceiverAddressDown());
        // An empty remark hides the remark row. The text is set only when the row is shown, and
        // visibility is set in both branches for reused holders.
        if (!orderList.get(position).getRemark().equals("")){
            holder.layoutRemake.setVisibility(View.VISIBLE);
            holder.notes.setText(orderList.get(position).getRemark());
        }else {
            holder.layoutRemake.setVisibility(View.GONE);
        }

        // Each handled status sets the same group of views in full, so a reused card shows its new
        // status with nothing left from the last one. Any other code changes none of these views,
        // and they keep what an earlier binding set. The switch runs after the time line is
        // written because case 10006 overwrites topTime with its completed text.
        switch (orderList.get(position).getCaterStatus()){

            // For 10004, the bottom button row and both distances are shown, and the arrival
            // button and delivered line are hidden. getTev is filled with shape_ring and white
            // text, while send stays outlined with shape_ring_give and blue text.
            case "10004":
                holder.layoutOne.setVisibility(View.VISIBLE);
                holder.btnAck.setVisibility(View.GONE);
                holder.deliver.setVisibility(View.GONE);
                holder.space.setVisibility(View.VISIBLE);
                holder.giveSpace.setVisibility(View.VISIBLE);
                holder.spaceImg.setVisibility(View.GONE);
                holder.send.setBackgroundResource(R.drawable.shape_ring_give);
                holder.getTev.setBackgroundResource(R.drawable.shape_ring);
                holder.send.setTextColor(Color.parseColor("#2461FF"));
                holder.getTev.setTextColor(Color.parseColor("#FFFFFFFF"));

                break;
            // For 10005, the two ring styles are swapped so send is filled and getTev outlined.
            // btnAck appears, and spaceImg replaces the pickup distance.
            case "10005":
                holder.layoutOne.setVisibility(View.GONE);
                holder.btnAck.setVisibility(View.VISIBLE);
                holder.deliver.setVisibility(View.GONE);
                holder.space.setVisibility(View.GONE);
                holder.giveSpace.setVisibility(View.VISIBLE);
                holder.spaceImg.setVisibility(View.VISIBLE);
                holder.send.setBackgroundResource(R.drawable.shape_ring);
                holder.getTev.setBackgroundResource(R.drawable.shape_ring_give);
                holder.send.setTextColor(Color.parseColor("#FFFFFFFF"));
                holder.getTev.setTextColor(Color.parseColor("#2461FF"));
                break;
            // For 10006, the delivered line shows the completion time, both distances and every
            // action button are hidden, and both rings are outlined.
            case "10006":
                holder.layoutOne.setVisibility(View.GONE);
                holder.btnAck.setVisibility(View.GONE);
                holder.deliver.setVisibility(View.VISIBLE);
                holder.deliver.setText(orderList.get(position).getDeliveryCompleteTime()+"   已送达");
                holder.topTime.setText("已完成");
                holder.space.setVisibility(View.GONE);
                holder.giveSpace.setVisibility(View.GONE);
                holder.spaceImg.setVisibility(View.VISIBLE);
                holder.send.setBackgroundResource(R.drawable.shape_ring_give);
                holder.getTev.setBackgroundResource(R.drawable.shape_ring_give);
                holder.send.setTextColor(Color.parseColor("#2461FF"));
                holder.getTev.setTextColor(Color.parseColor("#2461FF"));
                break;
            default:
                break;

        }

        // Every listener captures the bound position and sends its own tag string, so the one
        // listener can tell the card, cancel, pickup, arrival and merchant image apart.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClick(v, position,"详情");
             }
        });

        //取消点击
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClick(v, position,"取消");

            }
        });

        //取餐点击
        holder.take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClick(v,position,"取餐");
            }
        });

        //送达点击
        holder.btnAck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClick(v, position,"送达");
            }
        });

        //商家点击
         holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       onItemClickLitener.onItemClick(v, position,"商家");

            }
        });

         //收餐
        holder.imageViewWai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an order whose status is 10006, the receiver image only shows a toast. In
                // every other status it reports the 收餐 tag.
                if (orderList.get(position).getCaterStatus().equals("10006")){
                    ToastUtils.show("订单已送达");
                }else {
                    onItemClickLitener.onItemClick(v, position, "收餐");
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Caches the order_list_item views once per inflated row, so onBindViewHolder sets their text,
     * style and visibility directly.
     */
    class OrderHolder extends RecyclerView.ViewHolder{

        private LinearLayout layout;
        private ImageView imageView;
        ImageView imageViewWai;
        TextView topTime;
        TextView orderTop;
        TextView space;
        TextView giveSpace;
        TextView address;
        TextView location;
        TextView giveAddress;
        TextView giveLocation;
        LinearLayout layoutRemake;
        TextView notes;
        LinearLayout layoutOne;
        Button btnAck;
        TextView deliver;
        TextView cancel;
        TextView take;
        ImageView spaceImg;
        TextView send;
        TextView getTev;
        public OrderHolder(View itemView) {
            super(itemView);

         layout = itemView.findViewById(R.id.laout_order_itme);

            imageView = itemView.findViewById(R.id.iv_get_phone);

            imageViewWai = itemView.findViewById(R.id.iv_wai_phone);

            topTime = itemView.findViewById(R.id.tv_order_top_time);

            orderTop = itemView.findViewById(R.id.tv_order_top);

            space = itemView.findViewById(R.id.tv_get_space);

            giveSpace = itemView.findViewById(R.id.tv_give_space);

            address = itemView.findViewById(R.id.tv_get_address);

            location = itemView.findViewById(R.id.tv_get_location);

            giveAddress = itemView.findViewById(R.id.tv_give_address);

            giveLocation = itemView.findViewById(R.id.tv_give_location);

            layoutRemake = itemView.findViewById(R.id.order_remarks);

            notes = itemView.findViewById(R.id.tv_order_notes);

            layoutOne = itemView.findViewById(R.id.ll_order_bottom);

           btnAck = itemView.findViewById(R.id.btn_ack);

            deliver = itemView.findViewById(R.id.btn_deliver);

            cancel = itemView.findViewById(R.id.order_cancel);

            take = itemView.findViewById(R.id.order_take);

            spaceImg = itemView.findViewById(R.id.tv_get_space_img);

            send = itemView.findViewById(R.id.order_send_tev);
            getTev = itemView.findViewById(R.id.tv_get);

        }
    }

}
