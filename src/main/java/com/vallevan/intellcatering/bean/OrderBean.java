/*
 * Models a paged order-list response. An outer envelope carries an int code, a message string and
 * a data payload, and its DataBean carries paging figures, two waiting counts and a list of
 * ListBean order rows. Every type is a mutable holder with plain getters and setters and no
 * validation, so each field stays at its default (null, or 0 for ints) until it is set. The outer
 * class and both nested classes implement Serializable, so a filled object graph can go through
 * Java serialization as long as the list instance itself is serializable.
 */
package com.vallevan.intellcatering.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Stays 0 when never set, so this field alone cannot tell an unset code from a received 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; a caller reading getData().getList() must check both levels for
     * null.
     */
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

    /**
     * Static nested, so it can be created on its own without an enclosing OrderBean instance.
     */
    public static class DataBean implements Serializable{

        /**
         * Total is kept as text while Page and PageNum are ints, so any arithmetic between them
         * first needs a parse of Total, and that parse fails on null or non-numeric text.
         */
        private String Total;
        private int Page;
        private int PageNum;
        /**
         * Both waiting counts are Strings, not numbers, and are returned exactly as they were set.
         */
        private String WaitpickUp;
        private String WaitService;
        /**
         * A field named List does not clash with the java.util.List type, because Java resolves
         * names in type position separately from variable names.
         */
        private List<ListBean> List;

        public String getWaitpickUp() {
            return WaitpickUp;
        }

        public void setWaitpickUp(String waitpickUp) {
            WaitpickUp = waitpickUp;
        }

        public String getWaitService() {
            return WaitService;
        }

        public void setWaitService(String waitService) {
            WaitService = waitService;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int page) {
            Page = page;
        }

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int pageNum) {
            PageNum = pageNum;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it also changes this
         * bean's rows.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Stores the given reference, null included, without copying it.
         */
        public void setList(List<ListBean> list) {
            List = list;
        }

        /**
         * One order row. Every value is a String except SurplusDate, so distances and times come
         * back in whatever text form they were set.
         */
        public static class ListBean implements Serializable{

            private String StoreId;
            private String ProductIds;
            private String DiningOutTime;
            private String CaterStatus;
            private String ReceiverName;
            private String ReceiverMobile;
            private String ReceiverAddressId;
            private String ReceiverAddress;
            private String StoreName;
            private String StoreAddress;
            private String StoreContactMobile;
            private String ServeDate;
            /**
             * The only int in the row; it reads 0 when unset, which looks the same as a real zero.
             */
            private int SurplusDate;
            private String PickupDistance;
            private String DeliverDistance;
            private String CaterStatusName;
            private String Id;
            private String ReceiverAddressDown;
            private String Remark;
            private String DeliveryCompleteTime;

            public String getDeliveryCompleteTime() {
                return DeliveryCompleteTime;
            }

            public void setDeliveryCompleteTime(String deliveryCompleteTime) {
                DeliveryCompleteTime = deliveryCompleteTime;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String storeId) {
                StoreId = storeId;
            }

            public String getProductIds() {
                return ProductIds;
            }

            public void setProductIds(String productIds) {
                ProductIds = productIds;
            }

            public String getDiningOutTime() {
                return DiningOutTime;
            }

            public void setDiningOutTime(String diningOutTime) {
                DiningOutTime = diningOutTime;
            }

            public String getCaterStatus() {
                return CaterStatus;
            }

            public void setCaterStatus(String caterStatus) {
                CaterStatus = caterStatus;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String receiverName) {
                ReceiverName = receiverName;
            }

            public String getReceiverMobile() {
                return ReceiverMobile;
            }

            public void setReceiverMobile(String receiverMobile) {
                ReceiverMobile = receiverMobile;
            }

            public String getReceiverAddressId() {
                return ReceiverAddressId;
            }

            public void setReceiverAddressId(String receiverAddressId) {
                ReceiverAddressId = receiverAddressId;
            }

            public String getReceiverAddress() {
                return ReceiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                ReceiverAddress = receiverAddress;
            }

            public String getStoreAddress() {
                return StoreAddress;
            }

            public void setStoreAddress(String storeAddress) {
                StoreAddress = storeAddress;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public String getStoreContactMobile() {
                return StoreContactMobile;
            }

            public void setStoreContactMobile(String storeContactMobile) {
                StoreContactMobile = storeContactMobile;
            }

            public String getServeDate() {
                return ServeDate;
            }

            public void setServeDate(String serveDate) {
                ServeDate = serveDate;
            }

            public int getSurplusDate() {
                return SurplusDate;
            }

            public void setSurplusDate(int surplusDate) {
                SurplusDate = surplusDate;
            }

            public String getPickupDistance() {
                return PickupDistance;
            }

            public void setPickupDistance(String pickupDistance) {
                PickupDistance = pickupDistance;
            }

            public String getDeliverDistance() {
                return DeliverDistance;
            }

            public void setDeliverDistance(String deliverDistance) {
                DeliverDistance = deliverDistance;
            }

            public String getReceiverAddressDown() {
                return ReceiverAddressDown;
            }

            public void setReceiverAddressDown(String receiverAddressDown) {
                ReceiverAddressDown = receiverAddressDown;
            }

            public String getCaterStatusName() {
                return CaterStatusName;
            }

            public void setCaterStatusName(String caterStatusName) {
                CaterStatusName = caterStatusName;
            }
        }
    }
}
