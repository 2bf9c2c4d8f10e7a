/*
 * Hosts the order-list tabs, the accept-orders switch and the message notice icon. initView
 * registers with the event bus, builds one OrderListFragment per tab title with its status code,
 * and binds them to the pager and the tab strip. initData loads the user and sends the stored
 * JIGUANGID value to the presenter. showUserSuccess sets the switch and the matching banner from
 * the accept status, and a switch tap sends the opposite status through editStatus. Bus events
 * update the two tab badges, their text colours and the notice icon until onDestroy unregisters.
 */
package com.vallevan.intellcatering.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseFragment;
import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.bean.VideoHistoryBean;
import com.vallevan.intellcatering.databinding.FragmentMyorderBinding;
import com.vallevan.intellcatering.presenter.mine.IMineView;
import com.vallevan.intellcatering.presenter.mine.MinePresenter;
import com.vallevan.intellcatering.ui.MessageNoticeActivity;
import com.vallevan.intellcatering.util.FragmentTabAdapter;
import com.vallevan.intellcatering.util.GlideLoader;
import com.vallevan.intellcatering.util.PreferenceUtil;
import com.vallevan.intellcatering.util.SpUtil;
import com.vallevan.intellcatering.util.eventbus.Event;
import com.vallevan.intellcatering.util.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyorderFragment extends BaseFragment<MinePresenter> implements IMineView, View.OnClickListener {
    /**
     * The array order is the tab order. initView maps each title to its status code by its text,
     * so a title with no matching case label would reuse the previous title's status.
     */
    private final String[] mTitles = {
            "全部", "待取货", "待送达", "已完成"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentTabAdapter Fragmentadapter;
    private String serve;
    private String goods;
    FragmentMyorderBinding myorderBinding;
    /**
     * Scratch value for the tab loop. It takes 0 for the first title, then 10004, 10005 and 10006
     * for the other three, in title order.
     */
    private int status;
    private UserBean.DataBean.InfoBean userBean;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        // Registration must come before the loop, because the first title's case posts
        // JIGUANG_MESSAGE. This fragment has to be subscribed already to receive that event and
        // set the notice icon.
        EventBusUtil.register(this);
        // Uses myorderBinding, so onCreateView must have inflated it before initView runs.
        myorderBinding.messageTev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                startActivity(intent);
            }
        });
        for (int i = 0; i < mTitles.length; i++) {
            switch (mTitles[i]) {
                case "全部":
                    status = 0;
                    EventBusUtil.sendEvent(new Event<String>("JIGUANG_MESSAGE"));
                    break;
                case "待取货":
                    status = 10004;
                    break;
                case "待送达":
                    status = 10005;
                    break;
                case "已完成":
                    status = 10006;
                    break;
            }
            // Each list fragment gets its own status through the constructor. After one pass, the
            // list holds one fragment per title, in title order.
            mFragments.add(new OrderListFragment(status));

        }
        Fragmentadapter = new FragmentTabAdapter(mTitles, getChildFragmentManager(), mFragments);
        myorderBinding.viewpager.setAdapter(Fragmentadapter);
        // Adds 50 px between pages. setViewPager then ties the tab strip to the same pager, so tab
        // taps and swipes stay in step.
        myorderBinding.viewpager.setPageMargin(50);
        myorderBinding.Sltablout.setViewPager(myorderBinding.viewpager);


        myorderBinding.toolSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 1 when the current status is anything but "1", and 0 otherwise. Until
                // showUserSuccess has loaded userBean, the tap is undone and nothing is sent.
                if (userBean == null) {
                    myorderBinding.toolSwitch.toggle();
                    return;
                }
                presenter.editStatus(!userBean.getAcceptOrderStatus().equals("1")?1:0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myorderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_myorder, container, false);
        return myorderBinding.getRoot();
    }

    @Override
    protected void initData() {
        presenter.getUserPresenter();
        Log.e("jpush", "initData: " + SpUtil.getString("JIGUANGID"));
        // Sends the value SpUtil holds under JIGUANGID, which is logged just above, to
        // presenter.add.
        presenter.add(SpUtil.getString("JIGUANGID"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                case "GOODS_TO_BE_COLLECTED":
                    // The count arrives as the event data. "0" hides the tablaout1 badge, and any
                    // other value becomes its text; for example, "3" shows a badge reading 3.
                    if (!event.getData().toString().equals("0")) {
                        myorderBinding.tablaout1.setText(event.getData().toString());
                        myorderBinding.tablaout1.setVisibility(View.VISIBLE);
                    } else {
                        myorderBinding.tablaout1.setVisibility(View.GONE);
                    }
                    break;
                case "GOODS_SERVE":
                    // Same rule for the GOODS_SERVE count on tablaout2: "0" hides the badge, and
                    // any other value is shown.
                    if (!event.getData().equals("0")) {
                        myorderBinding.tablaout2.setText(event.getData().toString());
                        myorderBinding.tablaout2.setVisibility(View.VISIBLE);
                    } else {
                        myorderBinding.tablaout2.setVisibility(View.GONE);
                    }
                    break;
                case "JIGUANG_MESSAGE":
                    // The list is read from preferences twice, once kept for the loop and once for
                    // the size check.
                    List<VideoHistoryBean> watchList = PreferenceUtil.getInstance().getDataList("watch");
                    if (PreferenceUtil.getInstance().getDataList("watch").size() > 0) {
                        boolean allRead = true;
                        // allRead stays true only while every entry's isTree() is true, and the
                        // first false ends the loop. Example: [true, false, true] stops at index 1
                        // and picks icon_notice_s. An empty list, or one where every entry is
                        // true, gives icon_notice_fp.
                        for (int j = 0; j < watchList.size(); j++) {
                            if (watchList.get(j).isTree()) {
                                allRead = true;
                            } else {
                                allRead = false;
                                break;
                            }
                        }
                        if (allRead) {
                            GlideLoader.loadPicWithError(getActivity(), "", myorderBinding.messageTev, R.mipmap.icon_notice_fp);
                        } else {
                            GlideLoader.loadPicWithError(getActivity(), "", myorderBinding.messageTev, R.mipmap.icon_notice_s);
                        }
                    } else {
                        GlideLoader.loadPicWithError(getActivity(), "", myorderBinding.messageTev, R.mipmap.icon_notice_fp);
                    }
                    break;
                case "GOODS_TYPE":
                    // 10004 and 10005 match the status codes given to the second and third tabs in
                    // initView. The matching badge turns white and the other turns light; any
                    // other code sets both light.
                    if (event.getData().toString().equals("10005")) {
                        myorderBinding.tablaout2.setTextColor(getActivity().getResources().getColor(R.color.white));
                        myorderBinding.tablaout1.setTextColor(getActivity().getResources().getColor(R.color.color_light_s));
                    } else if (event.getData().toString().equals("10004")) {
                        myorderBinding.tablaout1.setTextColor(getActivity().getResources().getColor(R.color.white));
                        myorderBinding.tablaout2.setTextColor(getActivity().getResources().getColor(R.color.color_light_s));
                    } else {
                        myorderBinding.tablaout1.setTextColor(getActivity().getResources().getColor(R.color.color_light_s));
                        myorderBinding.tablaout2.setTextColor(getActivity().getResources().getColor(R.color.color_light_s));
                    }
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so the bus stops delivering to this fragment.
        EventBusUtil.unregister(this);
    }


    @Override
    public void showUserSuccess(UserBean userBean) {

        this.userBean = userBean.getData().getInfo();
        if (this.userBean != null) {
            // Stores the raw status string under STATUS before the views change. From here on
            // userBean is set, so switch taps reach editStatus.
            SpUtil.setString("STATUS", this.userBean.getAcceptOrderStatus());
            // Only "1" counts as accepting: it checks the switch and shows myOrderTrue. Any other
            // value unchecks the switch and shows myOrderFalse.
            if (this.userBean.getAcceptOrderStatus().equals("1")) {
                myorderBinding.toolSwitch.setChecked(true);
                myorderBinding.myOrderTrue.setVisibility(View.VISIBLE);
                myorderBinding.myOrderFalse.setVisibility(View.GONE);
            } else {
                myorderBinding.myOrderTrue.setVisibility(View.GONE);
                myorderBinding.myOrderFalse.setVisibility(View.VISIBLE);
                myorderBinding.toolSwitch.setChecked(false);
            }
        }

    }

    @Override
    public void showUserFailed(String err) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_tev:
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
