package com.vallevan.intellcatering.bean;

import com.vallevan.intellcatering.base.BaseBean;

/**
 * Upload answer: data.path is what the profile stores, data.fullPath the address to show it from.
 */
public class HeadBean extends BaseBean<HeadBean.DataBean> {

    public static class DataBean {
        private String path;
        private String fullPath;

        public String getPath() {
            return path;
        }

        public String getFullPath() {
            return fullPath;
        }
    }
}
