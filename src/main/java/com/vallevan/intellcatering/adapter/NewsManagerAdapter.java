/*
 * Lists history entries newest first by mapping each adapter index onto the backing list in
 * reverse. A click on a row sets the entry's tree flag on the in-memory list and redraws that row
 * so its ring view is hidden. It then sets the same flag in the list stored under the "watch" key
 * through PreferenceUtil and saves it. The stored list is indexed with the same reversed position,
 * so it must hold the same entries in the same order as the adapter's list.
 */
package com.vallevan.intellcatering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.bean.VideoHistoryBean;
import com.vallevan.intellcatering.util.PreferenceUtil;

import java.util.List;

public class NewsManagerAdapter extends RecyclerView.Adapter<NewsManagerAdapter.NewHolder> {

    private Context context;
    private List<VideoHistoryBean> mList;


    public NewsManagerAdapter(Context context, List<VideoHistoryBean> Mlist) {

        this.context = context;
        this.mList = Mlist;
    }

    @Override
    public NewsManagerAdapter.NewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.newsmanager_item, parent, false);
        return new NewsManagerAdapter.NewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(NewsManagerAdapter.NewHolder holder, int index) {

        // Items are shown in reverse order (newest first)
        final int position = mList.size() - index - 1;


        // With 5 entries, index 0 maps to position 4 and index 4 to position 0. A flagged entry
        // hides the ring view and an unflagged one shows it; both branches are needed because
        // holders are reused across rows.
        if (mList.get(position).isTree()){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.TimeTev.setText(mList.get(position).getAddTime());
        holder.textView.setText(mList.get(position).getMatchName());
        holder.textViewTitle.setText(mList.get(position).getMatchTitle());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is notified by its adapter index, not the reversed list position,
                // because RecyclerView knows the row by that index.
                mList.get(position).setTree(true);
                updateData(index);
                // Reloads the persisted list, sets the flag and writes the list back, so the
                // hidden ring stays hidden when the history is loaded again.
                List<VideoHistoryBean> watchList = PreferenceUtil.getInstance().getDataList("watch");
                watchList.get(position).setTree(true);

                PreferenceUtil.getInstance().setDataList("watch",watchList);

            }
        });

    }

    private void updateData(int index) {
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class NewHolder extends RecyclerView.ViewHolder {
        View view;
         TextView TimeTev;
         TextView textView;
         TextView textViewTitle;
         RelativeLayout relativeLayout;

        public NewHolder(View itemView) {
            super(itemView);

            view = itemView.findViewById(R.id.view_ring);
            TimeTev = itemView.findViewById(R.id.time);
            textView = itemView.findViewById(R.id.tv_content);
            textViewTitle = itemView.findViewById(R.id.tv_title);
            relativeLayout = itemView.findViewById(R.id.message_layout);


        }
    }
}
