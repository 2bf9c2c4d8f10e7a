/*
 * Shows the saved notification list. initView reads the list stored under the preference key
 * "watch", shows either the RecyclerView or an empty-state image depending on whether the list has
 * entries, and binds the list to a NewsManagerAdapter with a vertical divider. Nothing is loaded
 * from the network, and initData is empty.
 */
package com.vallevan.intellcatering.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.adapter.NewsManagerAdapter;
import com.vallevan.intellcatering.adapter.decoration.RecycleViewDivider;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.databinding.ActivityMessageNoticeBinding;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.Header;
import com.vallevan.intellcatering.util.PreferenceUtil;

/**
 * @类 名：MessageNoticeActivity
 * @描 述：消息通知界面
 */
public class MessageNoticeActivity extends BaseActivity {

    ActivityMessageNoticeBinding binding;


    private NewsManagerAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; everything it shows comes from local
        // preferences.
        return null;
    }

    @Override
    protected void initView() {
        ActivityUtil.setStatusBarColor();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message_notice);
        header=new Header(this,"default");
        header.setTitle("消息通知");
        // The "watch" list is read here and read again for the adapter. Visibility follows its
        // size: an empty list hides the RecyclerView and shows emptyImg, and one or more entries
        // do the opposite.
        if(PreferenceUtil.getInstance().getDataList("watch").size()>0){
            binding.recycleList.setVisibility(View.VISIBLE);
            binding.emptyImg.setVisibility(View.GONE);
        }else{
            binding.recycleList.setVisibility(View.GONE);
            binding.emptyImg.setVisibility(View.VISIBLE);
        }
        // The divider is added before the layout manager and adapter, so it applies from the first
        // layout pass.
        RecycleViewDivider dividerItemDecoration = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL);
        adapter = new NewsManagerAdapter(this,PreferenceUtil.getInstance().getDataList("watch"));
        binding.recycleList.addItemDecoration(dividerItemDecoration);
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }
}
