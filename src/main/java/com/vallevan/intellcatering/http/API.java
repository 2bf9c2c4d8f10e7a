/*
 * Declares the app's Retrofit service, WAZApi, whose calls each return an RxJava Observable of a
 * response bean, and the base URL read from configuration under the key "host". Every method takes
 * its endpoint as an @Url argument, so callers supply the path. Retrofit resolves that path
 * against the base URL, or uses it as it is when it is absolute. Most calls are form-encoded POSTs
 * that send either a field map or named fields such as token. getCode is a plain GET, and
 * getHeadFile posts a RequestBody built by the caller for form-data uploads.
 */
package com.vallevan.intellcatering.http;

import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.bean.AddBean;
import com.vallevan.intellcatering.bean.EditStatusBean;
import com.vallevan.intellcatering.bean.HeadBean;
import com.vallevan.intellcatering.bean.LoginBean;
import com.vallevan.intellcatering.bean.LoginCode;
import com.vallevan.intellcatering.bean.LoginOutBean;
import com.vallevan.intellcatering.bean.OrderBean;
import com.vallevan.intellcatering.bean.OrderDetailBean;
import com.vallevan.intellcatering.bean.Statusbean;
import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.util.ConfigProvider;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class API {
    /**
     * 获取配置文件中所定义的域名
     */
    public static final String BASE_URL = ConfigProvider.getConfigUrl("host");

    /**
     * 网络接口定义
     */
    public interface WAZApi {
        /**
         * 登录
         *
         * @param requestParams
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<LoginBean> getLogin(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 修改用户信息
         *
         * @param requestParams
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean> geteditUserInfo(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 获取验证码
         */
        @GET
        Observable<BaseBean<LoginCode>> getCode(@Url String get);
        /**
         * 获取用户信息
         *
         * @param token
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<UserBean> getUserInfo(@Url String url, @Field("token") String token);
        /**
         * 获取订单信息
         */
        @FormUrlEncoded
        @POST
        Observable<OrderBean>getOrderInfo(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 获取订单详情
         */
        @FormUrlEncoded
        @POST
        Observable<OrderDetailBean>getOrderDetailInfo(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 修改密码
         *
         * @param requestParams
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean>getEditPassword(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 编辑修改订单节点
         *
         * @param requestParams
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<EditStatusBean> editStatus(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 编辑修改订单
         *
         * @param requestParams
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<Statusbean> editOrderStatus(@Url String url, @FieldMap Map<String, String> requestParams);
        /**
         * 登出
         *
         * @param token
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<LoginOutBean> loginout(@Url String url,@Field("token") String token,@Field("platform" ) int platform);
        /**
         * 本接口传输formData格式
         */
        @POST
        Observable<HeadBean> getHeadFile(@Url String url, @Body RequestBody requestBody);

        /**
         * 推送注册ID绑定
         *
         * @param token
         * @return
         */
        @FormUrlEncoded
        @POST
        Observable<AddBean> add(@Url String url, @Field("token") String token, @Field("systemType") int systemType, @Field("appType") int platform, @Field("regId") String regId);
    }
}
