/*
 * Shows the products of one order as rows in a RecyclerView. The constructor keeps the caller's
 * list by reference. getItemCount reads that list's size and onBindViewHolder reads the item at
 * each position, so the caller must change the list and notify the adapter together.
 * onCreateViewHolder inflates each row from details_item, VedioHolder looks up the row's views
 * once, and each bind fills them for its position.
 */
package com.vallevan.intellcatering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.decoration.OnRecycleClickLitener;
import com.vallevan.intellcatering.bean.OrderDetailBean;
import com.vallevan.intellcatering.util.GlideLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DetailsListAdapter extends RecyclerView.Adapter<DetailsListAdapter.VedioHolder> {

    private Context context;
    private List<OrderDetailBean.DataBean.ListBean.ProductBean> listBeans;
    private OnRecycleClickLitener onRecycleClickLitener;

    public void setOnRecycleClickLitener(OnRecycleClickLitener onRecycleClickLitener) {
        this.onRecycleClickLitener = onRecycleClickLitener;
    }

    public DetailsListAdapter(Context context, List<OrderDetailBean.DataBean.ListBean.ProductBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public VedioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.details_item, parent, false);
        return new VedioHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VedioHolder holder, final int position) {

        // Passes icon_no_picture to GlideLoader as the error image for this row's picture, loaded
        // into the cached rounded image view.
        GlideLoader.loadPicWithError(context, listBeans.get(position).getImage(), holder.roundedImageView,R.mipmap.icon_no_picture);
        holder.textViewName.setText(listBeans.get(position).getProductName());
        holder.textViewTev.setText(listBeans.get(position).getSkuName());
        // Concatenating with the currency and multiplication signs makes each argument a String,
        // so setText shows the number as text: a payment of 12.5 and a num of 2 read "￥12.5" and
        // "×2".
        holder.textViewMoney.setText("￥"+listBeans.get(position).getPayment()+"");
        holder.textViewNum.setText("×"+listBeans.get(position).getNum()+"");

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }



    public class VedioHolder extends RecyclerView.ViewHolder {
        RoundedImageView roundedImageView;
        TextView textViewName;
        TextView textViewTev;
        TextView textViewMoney;
        TextView textViewNum;

        /**
         * Runs once per inflated row. The five lookups are cached here, so each later bind only
         * sets values on these views and never searches the row again.
         */
        public VedioHolder(View itemView) {
            super(itemView);
            roundedImageView = itemView.findViewById(R.id.details_img);
            textViewName = itemView.findViewById(R.id.details_name);
            textViewTev = itemView.findViewById(R.id.details_tev);
            textViewMoney = itemView.findViewById(R.id.details_money);
            textViewNum = itemView.findViewById(R.id.details_num);

        }
    }


}
