/*
 * Main screen with three tabs (order hall, my orders, mine) in a ViewPager tied to a
 * SlidingTabLayout; it has no presenter. Once the view is built it starts an AMap location client.
 * Each successful fix overwrites the static coordinates in AppConstants, and the client is
 * destroyed with the activity.
 */
package com.vallevan.intellcatering.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.flyco.tablayout.SlidingTabLayout;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.ui.fragment.MineFragment;
import com.vallevan.intellcatering.ui.fragment.MyorderFragment;
import com.vallevan.intellcatering.ui.fragment.OrderHallFragment;
import com.vallevan.intellcatering.util.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类 名：MainActivity
 * @描 述：主界面：接单大厅、我的订单、我的；定位在此运行，每次定位结果存入 AppConstants
 */
public class MainActivity extends BaseActivity {

    /**
     * Its length sets both the tab titles and the offscreen limit, so it must match the three
     * fragments added in initView.
     */
    private final String[] mTitles = {"接单大厅", "我的订单", "我的"};
    private AMapLocationClient locationClient;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderHallFragment());
        fragments.add(new MyorderFragment());
        fragments.add(new MineFragment());
        ViewPager viewPager = findViewById(R.id.main_viewpager);
        // All three tabs stay alive, so their lists and event subscriptions are built once.
        viewPager.setOffscreenPageLimit(mTitles.length - 1);
        viewPager.setAdapter(new FragmentTabAdapter(mTitles, getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.main_tab)).setViewPager(viewPager);
    }

    @Override
    protected void initData() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(location -> {
            // Error code 0 marks a successful fix. On any other code the coordinates stored
            // earlier stay in place.
            if (location.getErrorCode() == 0) {
                AppConstants.longitude = location.getLongitude();
                AppConstants.latitude = location.getLatitude();
            }
        });
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity itself is torn down.
        locationClient.onDestroy();
        super.onDestroy();
    }
}
