/*
 * Wraps a list of order rows. Only the row type, RecordsBean, is Parcelable, so single orders can
 * be handed between screens while the wrapper itself cannot be parcelled. Its Parcel constructor
 * and writeToParcel must visit the same thirteen fields in the same order with matching types, and
 * CREATOR is how Android rebuilds a row.
 */
package com.jalnotor.orange.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述: 我的订单
 */
public class MyOrderBean {
    /**
     * Null until set; the getter hands back this list itself rather than a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Row holder, Parcelable so that an order can be put in an Intent or Bundle.
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String orderNo;
        private String carName;
        private String subtitle;
        private String remark;
        private String bookingPeople;
        private String phone;
        private String createDate;
        private String expireDate;
        private int status;
        /**
         * Kept as a double; no rounding or currency handling is done here.
         */
        private double totalAmount;
        private String orderType;
        private List<String> picPathList;

        /**
         * Builds an empty order to be filled through the setters.
         */
        public RecordsBean() {
        }

        /**
         * Each read must match writeToParcel in order and type; reading status as a string instead
         * of an int would misalign every later field.
         */
        protected RecordsBean(Parcel in) {
            id = in.readString();
            orderNo = in.readString();
            carName = in.readString();
            subtitle = in.readString();
            remark = in.readString();
            bookingPeople = in.readString();
            phone = in.readString();
            createDate = in.readString();
            expireDate = in.readString();
            // status is an int on both sides, and totalAmount is a double read with readDouble, so
            // the amount comes back exactly as written.
            status = in.readInt();
            totalAmount = in.readDouble();
            orderType = in.readString();
            // Pairs with writeStringList; a null list is written as a marker and read back as
            // null, not as an empty list.
            picPathList = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(orderNo);
            dest.writeString(carName);
            dest.writeString(subtitle);
            dest.writeString(remark);
            dest.writeString(bookingPeople);
            dest.writeString(phone);
            dest.writeString(createDate);
            dest.writeString(expireDate);
            dest.writeInt(status);
            dest.writeDouble(totalAmount);
            dest.writeString(orderType);
            // Written last, matching the read that ends the Parcel constructor.
            dest.writeStringList(picPathList);
        }

        @Override
        public int describeContents() {
            // Zero, because the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this public static field by name to unparcel rows, so it must keep this
         * name and type.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBookingPeople() {
            return bookingPeople;
        }

        public void setBookingPeople(String bookingPeople) {
            this.bookingPeople = bookingPeople;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public List<String> getPicPathList() {
            return picPathList;
        }

        public void setPicPathList(List<String> picPathList) {
            this.picPathList = picPathList;
        }
    }
}
