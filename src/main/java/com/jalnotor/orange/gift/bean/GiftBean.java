/*
 * Describes one blind-box gift: ids, order number, four nullable integer codes, name, image path,
 * icon, creation date and an embedded ShareBean. It implements Parcelable. The parcel constructor
 * reads the fields in the exact order writeToParcel writes them, so both must change together. The
 * share object is nested through its own Parcelable CREATOR, which is why ShareBean must stay
 * Parcelable too.
 */
package com.jalnotor.orange.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 盲盒礼品
 */
public class GiftBean implements Parcelable {
    private String id;
    private String lotteryId;
    private String orderNo;
    private Integer type;
    private Integer orderType;
    private Integer lotteryStatus;
    private Integer status;
    private String name;
    private String giftPath;
    private String icon;
    private String createDate;
    private ShareBean share;

    public GiftBean() {
    }

    /**
     * The read order is id, lotteryId, orderNo, then the four Integers, then the four strings,
     * then share. It matches writeToParcel step for step.
     */
    protected GiftBean(Parcel in) {
        id = in.readString();
        lotteryId = in.readString();
        orderNo = in.readString();
        // The Integer codes go through readValue and writeValue so that null codes come back as
        // null instead of 0.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        orderType = (Integer) in.readValue(Integer.class.getClassLoader());
        lotteryStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        giftPath = in.readString();
        icon = in.readString();
        createDate = in.readString();
        // Uses ShareBean's class loader to find its CREATOR. A null share written by
        // writeParcelable reads back as null.
        share = in.readParcelable(ShareBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lotteryId);
        dest.writeString(orderNo);
        dest.writeValue(type);
        dest.writeValue(orderType);
        dest.writeValue(lotteryStatus);
        dest.writeValue(status);
        dest.writeString(name);
        dest.writeString(giftPath);
        dest.writeString(icon);
        dest.writeString(createDate);
        // Writes the nested ShareBean inline, passing the same flags down. A null share is stored
        // as a null marker rather than throwing.
        dest.writeParcelable(share, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this by name to recreate GiftBean objects and arrays from a Parcel.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(Integer lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }
}
