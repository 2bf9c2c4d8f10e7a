/*
 * Callbacks for OrderMePresenter; showOrderSuccess is overloaded for an order list or a
 * status-change result, and both requests share showOrderFailed.
 */
package com.vallevan.intellcatering.presenter.order;

import com.vallevan.intellcatering.base.BaseView;
import com.vallevan.intellcatering.bean.OrderBean;
import com.vallevan.intellcatering.bean.Statusbean;

public interface IOrderMeView extends BaseView {

    void showOrderSuccess(OrderBean orderBean);

    void showOrderSuccess(Statusbean statusBean);

    void showOrderFailed(String msg);
}
