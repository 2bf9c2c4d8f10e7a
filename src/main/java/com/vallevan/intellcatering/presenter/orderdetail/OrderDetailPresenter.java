/*
 * Sends order requests for an IOrderDetailView and passes each reply back to it. Each public
 * method builds a string map of form values, including the token stored in SpUtil under "cookies".
 * It gives the map to apiServer with a URL looked up by key, and subscribes a BaseObserver through
 * addDisposable. Fetching details answers with the OrderDetailBean overload, changing status
 * answers with the Statusbean overload, and both send failures to showOrderDetailFailed.
 */
package com.vallevan.intellcatering.presenter.orderdetail;

import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.bean.OrderDetailBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<IOrderDetailView> {
    public OrderDetailPresenter(IOrderDetailView baseView) {
        super(baseView);
    }
    public void getOrderDetail(String orderid){
        Map<String,String> map=new HashMap<>();
        // Joins the current position as "longitude,latitude", so 120.1 and 30.2 become
        // "120.1,30.2".
        map.put("presentAddress",AppConstants.longitude+","+AppConstants.latitude);
        map.put("orderId",orderid);
        map.put("token", SpUtil.getString("cookies"));
        // Unlike the status change, this observer gets true and a please-wait text.
        addDisposable(apiServer.getOrderDetailInfo(ConfigProvider.getConfigUrl("orderDetail"),map), new BaseObserver<OrderDetailBean>(this.baseView,true,"订单详情加载中,请稍等..") {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                baseView.showOrderDetailSuccess(orderDetailBean);
            }
            @Override
            public void onError(String msg) {
                baseView.showOrderDetailFailed(msg);
            }
        });
    }
    //订单修改
    public void  editOrderStatus(String orderid,int status){
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderid);
        // The status goes out as its decimal text, so 3 becomes "3".
        map.put("status",status+"");
        map.put("token", SpUtil.getString("cookies"));
        addDisposable(apiServer.editOrderStatus(ConfigProvider.getConfigUrl("editOrderStatus"),map), new BaseObserver<Statusbean>(this.baseView,false,"") {
            @Override
            public void onSuccess(Statusbean orderDetailBean) {
                // The view tells this reply from a details reply only by which overload is called.
                baseView.showOrderDetailSuccess(orderDetailBean);
            }
            @Override
            public void onError(String msg) {
                baseView.showOrderDetailFailed(msg);
            }
        });
    }
}
