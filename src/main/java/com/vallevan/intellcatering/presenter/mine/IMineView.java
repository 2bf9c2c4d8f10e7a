/*
 * Callbacks for the user-profile screen; MinePresenter calls only showUserSuccess and toasts
 * errors instead.
 */
package com.vallevan.intellcatering.presenter.mine;

import com.vallevan.intellcatering.base.BaseView;
import com.vallevan.intellcatering.bean.UserBean;

public interface IMineView extends BaseView {

    void showUserSuccess(UserBean bean);

    void showUserFailed(String msg);
}
