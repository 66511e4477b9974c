/*
 * Describes one picture or video entry, with its paths, cover, title and channel name. It supplies
 * a view type to a multi-type adapter through MultiItemEntity and can be passed through an Android
 * Parcel. The itemType value is carried through the parcel along with the strings.
 */
package com.jalnotor.orange.aicar.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 图片视频详情
 */
public class PictureVideoDetailBean implements Parcelable, MultiItemEntity {
    private String type;
    private String resourcePath;
    private String coverPhoto;
    private String title;
    private String channelIdName;
    /** public: Kotlin callers assign itemType, which MultiItemEntity declares as a val */
    public transient int itemType;

    public PictureVideoDetailBean() {
    }

    /**
     * Reads the five strings and then itemType in the same order writeToParcel writes them; a
     * mismatch misreads every later field.
     */
    protected PictureVideoDetailBean(Parcel in) {
        type = in.readString();
        resourcePath = in.readString();
        coverPhoto = in.readString();
        title = in.readString();
        channelIdName = in.readString();
        // transient keeps itemType out of Java serialization, but the parcel reads and writes it
        // explicitly, so the view type survives being passed in a parcel.
        itemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(resourcePath);
        dest.writeString(coverPhoto);
        dest.writeString(title);
        dest.writeString(channelIdName);
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureVideoDetailBean> CREATOR = new Creator<PictureVideoDetailBean>() {
        @Override
        public PictureVideoDetailBean createFromParcel(Parcel in) {
            return new PictureVideoDetailBean(in);
        }

        @Override
        public PictureVideoDetailBean[] newArray(int size) {
            return new PictureVideoDetailBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelIdName() {
        return channelIdName;
    }

    public void setChannelIdName(String channelIdName) {
        this.channelIdName = channelIdName;
    }

    /**
     * Returns the stored itemType as the adapter's view type; it is 0 until set, so every item
     * that was never assigned falls into the same view type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Has the same effect as assigning the public field directly; both routes write the one value
     * that getItemType reports.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
