/*
 * Shows the signed-in user's profile and order counts, and links to profile editing, password
 * change, update check, privacy policy and logout. MinePresenter fetches the user in initData and
 * again on every onResume, and returns it through showUserSuccess, which keeps the info object in
 * userBean. The profile editor is started through a result launcher registered in initView. When
 * that editor returns RESULT_OK, its "userResult" replaces userBean and refreshes the avatar, name
 * and phone. The update check compares a configured version code with the installed one before it
 * shows the update dialog.
 */
package com.vallevan.intellcatering.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseFragment;
import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.databinding.FragmentMineBinding;
import com.vallevan.intellcatering.presenter.mine.IMineView;
import com.vallevan.intellcatering.presenter.mine.MinePresenter;
import com.vallevan.intellcatering.ui.ChangePwdActivity;
import com.vallevan.intellcatering.ui.PolicyActivity;
import com.vallevan.intellcatering.ui.UserInfoActivity;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.DeviceUtile;
import com.vallevan.intellcatering.util.FastClickUtils;
import com.vallevan.intellcatering.util.GlideLoader;

import model.UiConfig;

import update.UpdateAppUtils;

public class MineFragment extends BaseFragment<MinePresenter> implements View.OnClickListener, IMineView {
    private static final String TAG = "MineFragment";
    private FragmentMineBinding mineBinding;
    private UserBean.DataBean.InfoBean userBean;
    /**
     * Registered in initView. The profile case of onClick launches through it, so initView must
     * have run before that tap.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private Intent intent;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        Log.e(TAG, "initView");
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled return, or one without data, leaves the shown profile unchanged. The
                // order counts are not touched here; the next onResume fetch refreshes them.
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {

                    userBean = (UserBean.DataBean.InfoBean) result.getData().getSerializableExtra("userResult");
                    GlideLoader.loadPicTo(getActivity(), userBean.getPhoto(), mineBinding.ivPersonDataAvatar);
                    mineBinding.tvMineName.setText(userBean.getName());
                    mineBinding.tvMinePhone.setText(userBean.getMobile());

                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mineBinding.setClickListener(this);
        return mineBinding.getRoot();
    }

    @Override
    protected void initData() {
        presenter.getUserPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume brings the view up to date after returning from other screens.
        // initData also fetches once.
        presenter.getUserPresenter();

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_user_info:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                // userBean stays null until the first successful fetch; the edit screen reads every
                // field from "userInfo", so it opens only once the profile has loaded.
                if (userBean == null) {
                    break;
                }
                intent.putExtra("userInfo", userBean);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.outline_btn:
                presenter.loginout();
                break;
            case R.id.rl_change_pwd:
                startActivity(ChangePwdActivity.class, false);
                break;
            case R.id.rl_update:
                // Taps for which isFastClick returns false are dropped before any version check or
                // dialog.
                if (!FastClickUtils.isFastClick()){
                    return;
                }
                //检查更新
                int latestVersionCode = Integer.parseInt(ConfigProvider.getConfigUrl("versioncode"));
                // Example: a configured versioncode of 12 against an installed 11 opens the update
                // dialog. 11 against 11, or any lower configured value, shows the up-to-date
                // toast.
                if (latestVersionCode > DeviceUtile.getAppVersion()) {
                    checkUpdate();
                } else {
                    ToastUtils.show("已经是最新版本~");
                }
                break;
            case R.id.rl_privacy:
                intent = new Intent(getActivity(), PolicyActivity.class);
                intent.putExtra("LinkUrl", ConfigProvider.getConfigUrl("privacy"));
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
                break;

        }
    }

    /**
     * Styles the dialog with the blue title and button colour. It then hands UpdateAppUtils the
     * configured download URL and a title built from the configured version name; the content text
     * is fixed.
     */
    public void checkUpdate() {
        UiConfig uiConfig = new UiConfig();
        uiConfig.setTitleTextColor(Color.parseColor("#344ed9"));
        uiConfig.setUiType("PLENTIFUL");
        uiConfig.setCancelBtnText("下次再说");
        uiConfig.setTitleTextSize(18.0F);
        uiConfig.setUpdateBtnBgColor(Color.parseColor("#344ed9"));
        UpdateAppUtils
                .getInstance()
                .apkUrl(ConfigProvider.getConfigUrl("downloadurl"))
                .updateTitle("发现新版本(" + ConfigProvider.getConfigUrl("version") + ")")
                .updateContent("1:修改已知问题\n2:优化相关功能")
                .uiConfig(uiConfig)
                .update();
    }

    @Override
    public void showUserSuccess(UserBean userBean) {
        // getInfo may give null. Then nothing on screen changes, but userBean becomes null, so the
        // profile tap does nothing until a later fetch succeeds.
        this.userBean = userBean.getData().getInfo();
        if (this.userBean != null) {
            // An exception while filling the views is only printed, so the fields after the
            // failing one keep their old text.
            try {
                GlideLoader.loadPicTo(getActivity(), this.userBean.getPhoto(), mineBinding.ivPersonDataAvatar);
                mineBinding.tvMineName.setText(this.userBean.getName());
                mineBinding.tvMinePhone.setText(this.userBean.getMobile());
                mineBinding.tvTodayNum.setText(this.userBean.getTodayOrder());
                mineBinding.tvHistoryNum.setText(this.userBean.getCountOrder());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showUserFailed(String err) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

}
