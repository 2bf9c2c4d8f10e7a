/*
 * Sends a password-change request and reports the outcome to an IChangePwdView. ChangePwdInfo
 * posts the caller's map to the endpoint looked up under "editPassword" and routes success to
 * showChangeSuccess and any error message to showChangeFailed.
 */
package com.vallevan.intellcatering.presenter.changepwd;

import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.util.ConfigProvider;

import java.util.Map;

public class ChangePresenter extends BasePresenter<IChangePwdView> {

    public ChangePresenter(IChangePwdView view) {
        super(view);
    }

    public void ChangePwdInfo(Map<String, String> map) {
        // The map goes to the server as given; this method adds no token or other fields to it.
        addDisposable(apiServer.getEditPassword(ConfigProvider.getConfigUrl("editPassword"),map), new BaseObserver<BaseBean>(baseView, true, "修改密码中,请稍等..") {
            @Override
            public void onSuccess(BaseBean bean) {
                baseView.showChangeSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showChangeFailed(msg);
            }

        });
    }
}
