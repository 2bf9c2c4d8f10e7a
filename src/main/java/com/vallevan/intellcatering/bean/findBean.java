/*
 * Models a response whose data object is keyed by numeric strings. Gson's SerializedName maps the
 * key "7" to a CategoryBean and the keys "10001" through "10006" to six String fields. The mapping
 * depends on the annotation values, not the field names, so changing an annotation changes which
 * JSON key is read and written. The envelope and both nested classes are mutable and Serializable.
 */
package com.vallevan.intellcatering.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class findBean  implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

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
        /**
         * Gson matches this field only by the key "7". Under Gson's defaults, other keys in data
         * are ignored, and if "7" is absent, category stays null.
         */
        @SerializedName("7")
        private CategoryBean category;

        public CategoryBean getCategory() {
            return category;
        }

        /**
         * The parameter name differs from the field, so this. is optional here; the reference is
         * stored as given.
         */
        public void setCategory(CategoryBean categoryBean) {
            this.category = categoryBean;
        }

        public static class CategoryBean implements Serializable{
            /**
             * Each item reads the JSON key named in its annotation. A key missing from the
             * response leaves its field null, and Gson's default handling drops any keys beyond
             * these six.
             */
            @SerializedName("10001")
            private String item10001;
            @SerializedName("10002")
            private String item10002;
            @SerializedName("10003")
            private String item10003;
            @SerializedName("10004")
            private String item10004;
            @SerializedName("10005")
            private String item10005;
            @SerializedName("10006")
            private String item10006;

            public String getItem10001() {
                return item10001;
            }

            public void setItem10001(String item10001) {
                this.item10001 = item10001;
            }

            public String getItem10002() {
                return item10002;
            }

            public void setItem10002(String item10002) {
                this.item10002 = item10002;
            }

            public String getItem10003() {
                return item10003;
            }

            public void setItem10003(String item10003) {
                this.item10003 = item10003;
            }

            public String getItem10004() {
                return item10004;
            }

            public void setItem10004(String item10004) {
                this.item10004 = item10004;
            }

            public String getItem10005() {
                return item10005;
            }

            public void setItem10005(String item10005) {
                this.item10005 = item10005;
            }

            public String getItem10006() {
                return item10006;
            }

            public void setItem10006(String item10006) {
                this.item10006 = item10006;
            }
        }
    }
}
