/*
 * Callbacks for an order screen: fetched details or a status reply on success, and an error
 * message on failure.
 */
package com.vallevan.intellcatering.presenter.orderdetail;

import com.vallevan.intellcatering.base.BaseView;
import com.vallevan.intellcatering.bean.OrderDetailBean;
import com.vallevan.intellcatering.bean.Statusbean;

public interface IOrderDetailView extends BaseView {
    void  showOrderDetailSuccess(OrderDetailBean orderBean);
    void  showOrderDetailSuccess(Statusbean orderBean);
    void  showOrderDetailFailed(String msg);
}
