/*
 * Models a user-info response made of an envelope of code, message and data, where data wraps an
 * InfoBean holding the user's profile values and two order counts. Reaching a profile value takes
 * getData().getInfo() and then the getter, and either level may be null until it is set. All
 * classes are mutable, unchecked holders, and all of them implement Serializable.
 */
package com.vallevan.intellcatering.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean implements Serializable {

            private String Id;
            private String Mobile;
            private String Photo;
            private String Username;
            /**
             * AcceptOrderStatus is a String held exactly as set; no allowed values are enforced
             * here.
             */
            private String AcceptOrderStatus;
            private String Gender;
            private String HealthCertPic;
            private String Name;
            private String CertNo;
            /**
             * todayOrder and countOrder start lowercase, unlike the other fields. Their accessor
             * names are the same either way, so the difference only shows to code that reads field
             * names by reflection. Both counts are Strings.
             */
            private String todayOrder;
            private String countOrder;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                // The field is capitalized and the parameter is not, so the plain assignment
                // reaches the field without this.
                Id = id;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getUsername() {
                return Username;
            }

            public void setUsername(String username) {
                Username = username;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String gender) {
                Gender = gender;
            }

            public String getHealthCertPic() {
                return HealthCertPic;
            }

            public void setHealthCertPic(String healthCertPic) {
                HealthCertPic = healthCertPic;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getCertNo() {
                return CertNo;
            }

            public void setCertNo(String certNo) {
                CertNo = certNo;
            }

            public String getAcceptOrderStatus() {
                return AcceptOrderStatus;
            }

            public void setAcceptOrderStatus(String acceptOrderStatus) {
                AcceptOrderStatus = acceptOrderStatus;
            }

            public String getTodayOrder() {
                return todayOrder;
            }

            /**
             * The parameter and the field share the exact name, so this. is required; without it
             * the parameter would be assigned to itself and the field would stay null.
             */
            public void setTodayOrder(String todayOrder) {
                this.todayOrder = todayOrder;
            }

            public String getCountOrder() {
                return countOrder;
            }

            public void setCountOrder(String countOrder) {
                this.countOrder = countOrder;
            }
        }
    }
}
