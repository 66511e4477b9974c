/*
 * Carries one grand-prize record (id, gift image path, begin date, a status flag and a nullable
 * second status) and implements Parcelable so it can travel in an Intent or Bundle. The parcel
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel holds
 * values by position, not by name.
 */
package com.jalnotor.orange.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 终极大奖
 */
public class AwardBean implements Parcelable {
    private String id;
    private String giftPath;
    private String beginDate;
    private boolean status;
    private Integer ultimateStatus;

    public AwardBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding a field means adding
     * it at the same place in both methods, or every later value is misread.
     */
    protected AwardBean(Parcel in) {
        id = in.readString();
        giftPath = in.readString();
        beginDate = in.readString();
        // The primitive boolean is stored as one byte: 1 for true, 0 for false. Any nonzero byte
        // reads back as true.
        status = in.readByte() != 0;
        // readValue is used instead of readInt so that a null ultimateStatus survives the round
        // trip; writeValue records the value's type along with it.
        ultimateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(giftPath);
        dest.writeString(beginDate);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeValue(ultimateStatus);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by reflection to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AwardBean> CREATOR = new Creator<AwardBean>() {
        @Override
        public AwardBean createFromParcel(Parcel in) {
            return new AwardBean(in);
        }

        @Override
        public AwardBean[] newArray(int size) {
            return new AwardBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Integer getUltimateStatus() {
        return ultimateStatus;
    }

    public void setUltimateStatus(Integer ultimateStatus) {
        this.ultimateStatus = ultimateStatus;
    }
}
