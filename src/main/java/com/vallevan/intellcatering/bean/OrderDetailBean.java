/*
 * Models a single-order detail response with the same code, message and data envelope as the list
 * response. Here DataBean holds one ListBean object rather than a collection, and that row carries
 * its own list of ProductBean line items. Data is reached through getData().getList() for the
 * order and then getProduct() for its items. All classes are mutable holders without checks: every
 * reference starts null and SurplusDate starts 0. Each nested class implements Serializable, so
 * the whole graph can go through Java serialization provided the Product list instance is itself
 * serializable.
 */
package com.vallevan.intellcatering.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    /**
     * Defaults to 0 when the envelope's code is never set.
     */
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

    /**
     * Static nested, so it can be built without an enclosing OrderDetailBean.
     */
    public static class DataBean implements Serializable {

        /**
         * Despite the field name, this is one ListBean object, not a collection; getList returns
         * that single order or null.
         */
        private ListBean List;

        public ListBean getList() {
            return List;
        }

        public void setList(ListBean list) {
            List = list;
        }

        /**
         * Order row with many of the list row's fields plus OrderNo, PayTime, TablewareNum,
         * Payment and DeliverymanMobile.
         */
        public static class ListBean implements Serializable {

            private String Id;
            private String OrderNo;
            private String StoreId;
            private String StoreName;
            private String ProductIds;
            private String PayTime;
            /**
             * TablewareNum is a String, so any count arithmetic needs parsing first, and null or
             * non-numeric text will fail that parse.
             */
            private String TablewareNum;
            private String ReceiverName;
            private String ReceiverMobile;
            private String ReceiverAddress;
            private String Remark;
            /**
             * Order-level Payment; each ProductBean has its own Payment field, and nothing in
             * these classes checks that the per-product values add up to this one.
             */
            private String Payment;
            private String DiningOutTime;
            private String DeliverymanMobile;
            private String ReceiverAddressId;
            private String CaterStatus;
            private String ServeDate;
            /**
             * The only int in the row, so an unset value reads as 0.
             */
            private int SurplusDate;
            private String StoreAddress;
            private String PickupDistance;
            private String DeliverDistance;
            private String ReceiverAddressDown;
            /**
             * Inside ListBean, the name List in type position still means java.util.List even
             * though the enclosing DataBean has a field called List, because Java keeps variable
             * names and type names apart in type contexts.
             */
            private List<ProductBean> Product;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(String orderNo) {
                OrderNo = orderNo;
            }

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String storeId) {
                StoreId = storeId;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public String getProductIds() {
                return ProductIds;
            }

            public void setProductIds(String productIds) {
                ProductIds = productIds;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String payTime) {
                PayTime = payTime;
            }

            public String getTablewareNum() {
                return TablewareNum;
            }

            public void setTablewareNum(String tablewareNum) {
                TablewareNum = tablewareNum;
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

            public String getReceiverAddress() {
                return ReceiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                ReceiverAddress = receiverAddress;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getPayment() {
                return Payment;
            }

            public void setPayment(String payment) {
                Payment = payment;
            }

            public String getDiningOutTime() {
                return DiningOutTime;
            }

            public void setDiningOutTime(String diningOutTime) {
                DiningOutTime = diningOutTime;
            }

            public String getDeliverymanMobile() {
                return DeliverymanMobile;
            }

            public void setDeliverymanMobile(String deliverymanMobile) {
                DeliverymanMobile = deliverymanMobile;
            }

            public String getReceiverAddressId() {
                return ReceiverAddressId;
            }

            public void setReceiverAddressId(String receiverAddressId) {
                ReceiverAddressId = receiverAddressId;
            }

            public String getCaterStatus() {
                return CaterStatus;
            }

            public void setCaterStatus(String caterStatus) {
                CaterStatus = caterStatus;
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

            public String getStoreAddress() {
                return StoreAddress;
            }

            public void setStoreAddress(String storeAddress) {
                StoreAddress = storeAddress;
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

            /**
             * Returns the stored list itself, so adding or removing items through it changes this
             * order.
             */
            public List<ProductBean> getProduct() {
                return Product;
            }

            /**
             * Keeps whatever reference is passed, including null, without taking a copy.
             */
            public void setProduct(List<ProductBean> product) {
                Product = product;
            }

            /**
             * One line item of an order; every value, including Num and Payment, is stored as a
             * String.
             */
            public static class ProductBean implements Serializable {

                private String ProductName;
                private String Payment;
                /**
                 * Num is held as text, so code that multiplies it by Payment must parse both, for
                 * example "2" and "9.50" give 19.00.
                 */
                private String Num;
                private String SkuName;
                private String Image;
                private String ProductId;

                public String getSkuName() {
                    return SkuName;
                }

                public void setSkuName(String skuName) {
                    SkuName = skuName;
                }

                public String getProductId() {
                    return ProductId;
                }

                public void setProductId(String productId) {
                    ProductId = productId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String productName) {
                    ProductName = productName;
                }

                public String getPayment() {
                    return Payment;
                }

                public void setPayment(String payment) {
                    Payment = payment;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String num) {
                    Num = num;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String image) {
                    Image = image;
                }
            }
        }
    }
}
