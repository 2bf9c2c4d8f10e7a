/*
 * Fetches pages of orders without a status filter and changes an order's status for an IOrderView.
 * getOrderListInfo posts coordinates, type, page, page size and the saved token to the "index"
 * endpoint; editOrderStatus posts order ID, status and token to "editOrderStatus". Results and
 * errors go straight back to the view.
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

public class OrderPresenter extends BasePresenter<IOrderView> {

    public OrderPresenter(IOrderView view) {
        super(view);
    }

    public void getOrderListInfo(int type, int page, int pageNum) {

        Map<String, String> map = new HashMap<>();
        // Unlike OrderMePresenter, no "status" key is put in the map, so the request carries only
        // type and paging filters.
        map.put("presentAddress", AppConstants.longitude + "," + AppConstants.latitude);
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("pageNum", pageNum + "");
        map.put("token", SpUtil.getString("cookies"));

        // Always passes true with a progress message to BaseObserver, whereas the status edit
        // below passes false and no message.
        addDisposable(apiServer.getOrderInfo(ConfigProvider.getConfigUrl("index"), map), new BaseObserver<OrderBean>(baseView, true, "订单获取中,请稍等..") {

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
