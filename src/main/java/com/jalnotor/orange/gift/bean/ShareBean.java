/*
 * Holds share data (id, title, subtitle, path, picture) as strings and implements Parcelable.
 * GiftBean and AwardDetailBean embed it. GiftBean writes it into its own parcel, so the field
 * order here forms part of GiftBean's parcel layout.
 */
package com.jalnotor.orange.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 分享信息
 */
public class ShareBean implements Parcelable {
    private String id;
    private String title;
    private String subtitle;
    private String path;
    private String picture;

    public ShareBean() {
    }

    /**
     * The read order must match writeToParcel exactly. writeString and readString carry null
     * strings through unchanged.
     */
    protected ShareBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        path = in.readString();
        picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(path);
        dest.writeString(picture);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by GiftBean's readParcelable through this class's loader, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
