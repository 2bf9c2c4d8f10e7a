/*
 * Callbacks a password-change screen implements; ChangePresenter calls only the success and
 * failure ones, never showHeadSuccess.
 */
package com.vallevan.intellcatering.presenter.changepwd;

import com.vallevan.intellcatering.base.BaseView;
import com.vallevan.intellcatering.bean.HeadBean;

public interface IChangePwdView extends BaseView {

    void showHeadSuccess(HeadBean bean);

    void showChangeSuccess();

    void showChangeFailed(String msg);
}
