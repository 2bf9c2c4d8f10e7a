/*
 * Drives the login screen's two requests. getCodeInfo fetches a LoginCode response and hands it to
 * the ILoginView; getLoginInfo handles success itself, saving the username and server token in
 * SpUtil and replacing the current activity with MainActivity. The token saved under "cookies" is
 * the value the other presenters send as their token.
 */
package com.vallevan.intellcatering.presenter.login;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.bean.LoginBean;
import com.vallevan.intellcatering.bean.LoginCode;
import com.vallevan.intellcatering.ui.MainActivity;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import java.util.Map;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    public void getCodeInfo() {

        // Passes false and no message to BaseObserver, while getLoginInfo passes true with a
        // progress text.
        addDisposable(apiServer.getCode(ConfigProvider.getConfigUrl("getcode")), new BaseObserver<BaseBean<LoginCode>>(baseView, false, "") {

            @Override
            public void onSuccess(BaseBean<LoginCode> bean) {
                baseView.showLoginSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                baseView.showLoginFailed(msg);
            }

        });
    }

    public void getLoginInfo(Map<String, String> map) {

        addDisposable(apiServer.getLogin(ConfigProvider.getConfigUrl("login"), map), new BaseObserver<LoginBean>(baseView, true, "正在登录...") {

            @Override
            public void onSuccess(LoginBean bean) {
                // JPush is started only when "agree" is false; MinePresenter.loginout resets it,
                // so each login after a logout starts JPush again.
                if (!SpUtil.getBoolean("agree")) {
                    SpUtil.setBoolean("agree",true);
                    //调试模式
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(ActivityUtil.getCurrentActivity());

                }
                SpUtil.setString("NAME", map.get("username"));
                SpUtil.setString("cookies", bean.getData().getToken());
                Intent intent = new Intent(ActivityUtil.getCurrentActivity(), MainActivity.class);
                ActivityUtil.getCurrentActivity().startActivity(intent);
                // Finishing removes the login screen so going back does not return to it.
                ActivityUtil.getCurrentActivity().finish();
            }

            @Override
            public void onError(String msg) {
                // Login errors are toasted here; the view's showLoginFailed is not called.
                ToastUtils.show(msg);
            }

        });
    }

}
