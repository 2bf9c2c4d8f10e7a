package com.vallevan.intellcatering.bean;

import com.vallevan.intellcatering.base.BaseBean;

/**
 * Login answer: data.token is sent with every later request.
 */
public class LoginBean extends BaseBean<LoginBean.DataBean> {

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
