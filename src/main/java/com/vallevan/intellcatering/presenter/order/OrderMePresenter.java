/*
 * Loads filtered pages of orders and changes an order's status for an IOrderMeView. Both
 * getOrderListInfo overloads build the same form map (current coordinates, status, type, page,
 * page size and the saved token) and post it to the "index" endpoint; they differ only in the
 * progress flag given to BaseObserver. editOrderStatus posts the order ID, new status and token to
 * "editOrderStatus". Every response or error goes back to the view.
 */
package com.vallevan.intellcatering.presenter.order;

import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.bean.OrderBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderMePresenter extends BasePresenter<IOrderMeView> {

    public OrderMePresenter(IOrderMeView view) {
        super(view);
    }

    public void getOrderListInfo(int type, final int status, int page, int pageNum) {

        Map<String, String> map = new HashMap<>();
        // Longitude comes first, joined by a comma, so 116.4 and 39.9 give "116.4,39.9"; the
        // values are whatever AppConstants holds when the call is made.
        map.put("presentAddress", AppConstants.longitude + "," + AppConstants.latitude);
        map.put("status", status + "");
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("pageNum", pageNum + "");
        map.put("token", SpUtil.getString("cookies"));

        // This overload always passes false to BaseObserver; use the five-argument one to choose
        // the flag.
        addDisposable(apiServer.getOrderInfo(ConfigProvider.getConfigUrl("index"), map), new BaseObserver<OrderBean>(baseView, false, "订单获取中,请稍等..") {

            @Override
            public void onSuccess(OrderBean orderBean) {
                baseView.showOrderSuccess(orderBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showOrderFailed(msg);
            }

        });
    }

    public void getOrderListInfo(int type, final int status, int page, int pageNum, boolean isLoading) {

        Map<String, String> map = new HashMap<>();
        map.put("presentAddress", AppConstants.longitude + "," + AppConstants.latitude);
        map.put("status", status + "");
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("pageNum", pageNum + "");
        map.put("token", SpUtil.getString("cookies"));

        // The caller's isLoading is the only difference from the overload above.
        addDisposable(apiServer.getOrderInfo(ConfigProvider.getConfigUrl("index"), map), new BaseObserver<OrderBean>(baseView, isLoading, "订单获取中,请稍等..") {

            @Override
            public void onSuccess(OrderBean orderBean) {
                baseView.showOrderSuccess(orderBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showOrderFailed(msg);
            }

        });
    }

    /**
     * Both success and failure reuse the list screen's callbacks; the Statusbean overload of
     * showOrderSuccess tells the view which request finished.
     */
    public void editOrderStatus(String orderId, int status) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("status", status + "");
        map.put("token", SpUtil.getString("cookies"));

        addDisposable(apiServer.editOrderStatus(ConfigProvider.getConfigUrl("editOrderStatus"), map), new BaseObserver<Statusbean>(baseView, false, "") {

            @Override
            public void onSuccess(Statusbean statusbean) {
                baseView.showOrderSuccess(statusbean);
            }

            @Override
            public void onError(String msg) {
                baseView.showOrderFailed(msg);
            }

        });
    }

}
