/*
 * Carries one grand-prize draw result per user: uid, nickname, phone, name, gift image path and a
 * nullable win flag. It is Parcelable so a result can be passed between screens. Fields are
 * written and read in the same fixed order.
 */
package com.jalnotor.orange.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 大奖开奖结果/中奖人
 */
public class AwardOwnerBean implements Parcelable {
    private String uid;
    private String nickname;
    private String phone;
    private String name;
    private String giftPath;
    private Boolean win;

    public AwardOwnerBean() {
    }

    /**
     * The read order must mirror writeToParcel field for field. Inserting a field in only one of
     * the two methods shifts every value after it.
     */
    protected AwardOwnerBean(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        phone = in.readString();
        name = in.readString();
        giftPath = in.readString();
        // win is a Boolean, not a boolean, so it has three states: true, false and null for
        // unknown. readValue and writeValue keep null, where writeByte would not.
        win = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(giftPath);
        // Pairs with the readValue in the parcel constructor. Together they preserve a null win.
        dest.writeValue(win);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<AwardOwnerBean> CREATOR = new Creator<AwardOwnerBean>() {
        @Override
        public AwardOwnerBean createFromParcel(Parcel in) {
            return new AwardOwnerBean(in);
        }

        @Override
        public AwardOwnerBean[] newArray(int size) {
            return new AwardOwnerBean[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public Boolean getWin() {
        return win;
    }

    public void setWin(Boolean win) {
        this.win = win;
    }
}
