/*
 * Callbacks for the login screen; LoginPresenter.getCodeInfo sends the fetched LoginCode response
 * to showLoginSuccess and errors to showLoginFailed.
 */
package com.vallevan.intellcatering.presenter.login;

import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.base.BaseView;
import com.vallevan.intellcatering.bean.LoginCode;

public interface ILoginView extends BaseView {

    void showLoginSuccess(BaseBean<LoginCode> bean);

    void showLoginFailed(String msg);
}
