/*
 * Manages the user's profile actions, each request carrying the token saved under "cookies" in
 * SpUtil. getUserPresenter loads user info into the IMineView; editStatus changes a status on the
 * server and then reloads that info; loginout resets login state and returns to LoginActivity
 * whether the call succeeds or fails; add sends a registration ID and ignores success. Errors are
 * toasted or logged rather than passed to the view.
 */
package com.vallevan.intellcatering.presenter.mine;

import android.content.Intent;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.bean.AddBean;
import com.vallevan.intellcatering.bean.EditStatusBean;
import com.vallevan.intellcatering.bean.LoginOutBean;
import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.ui.LoginActivity;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<IMineView> {

    public MinePresenter(IMineView view) {
        super(view);
    }

    public void getUserPresenter() {

        addDisposable(apiServer.getUserInfo(ConfigProvider.getConfigUrl("getUserInfo"), SpUtil.getString("cookies")), new BaseObserver<UserBean>(baseView, false, "") {

            @Override
            public void onSuccess(UserBean bean) {
                baseView.showUserSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    public void editStatus(int status) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.getString("cookies"));
        // The status is sent as its decimal string, so 2 becomes "2".
        map.put("status", status + "");
        addDisposable(apiServer.editStatus(ConfigProvider.getConfigUrl("editStatus"), map), new BaseObserver<EditStatusBean>(baseView, false, "") {

            @Override
            public void onSuccess(EditStatusBean bean) {
                // Refetches the user info so the view shows the status the server now holds rather
                // than a local copy.
                getUserPresenter();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    public void loginout() {

        addDisposable(apiServer.loginout(ConfigProvider.getConfigUrl("loginOut"), SpUtil.getString("cookies"), 10003), new BaseObserver<LoginOutBean>(baseView, false, "") {

            @Override
            public void onSuccess(LoginOutBean bean) {
                // Resetting "agree" makes the next successful login in LoginPresenter initialize
                // JPush again.
                SpUtil.setBoolean("agree",false);
                ToastUtils.show(bean.getMsg());
                // The token is removed only on success; the error path below leaves "cookies" in
                // place while still returning to login.
                SpUtil.removeByKey("cookies");
                Intent intent = new Intent(ActivityUtil.getCurrentActivity(), LoginActivity.class);
                ActivityUtil.getCurrentActivity().startActivity(intent);
                ActivityUtil.getCurrentActivity().finish();
            }

            @Override
            public void onError(String msg) {
                SpUtil.setBoolean("agree",false);
                ToastUtils.show(msg);
                Intent intent = new Intent(ActivityUtil.getCurrentActivity(), LoginActivity.class);
                ActivityUtil.getCurrentActivity().startActivity(intent);
                ActivityUtil.getCurrentActivity().finish();
            }

        });
    }

    public void add(String registrationID) {

        // The literal arguments 1 and 10004 are passed unchanged to apiServer.add together with
        // the token and registration ID.
        addDisposable(apiServer.add(ConfigProvider.getConfigUrl("add"), SpUtil.getString("cookies"), 1, 10004, registrationID), new BaseObserver<AddBean>(baseView, false, "") {

            @Override
            public void onSuccess(AddBean addBean) {

            }

            @Override
            public void onError(String msg) {
                // Failures are only logged under the tag "jiguangID"; the user sees nothing.
                Log.e("jiguangID","onError: "+msg );
            }

        });
    }
}
