/*
 * Groups picture and video items under a group name, a type and a channel, and can travel through
 * an Android Parcel together with its nested item list. The nested PictureVideoDetailBean items
 * are written and read through their own CREATOR, so the parcel layouts of both classes have to
 * stay in step.
 */
package com.jalnotor.orange.aicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述: 图片视频分组
 */
public class PictureGroupBean implements Parcelable {
    private String groupName;
    private String type;
    private String channelId;
    private String channelIdName;
    private List<PictureVideoDetailBean> detailList;

    public PictureGroupBean() {
    }

    /**
     * Reads the four strings and then the list in the same order writeToParcel writes them; any
     * mismatch misreads every later field.
     */
    protected PictureGroupBean(Parcel in) {
        groupName = in.readString();
        type = in.readString();
        channelId = in.readString();
        channelIdName = in.readString();
        // createTypedArrayList rebuilds each element through PictureVideoDetailBean.CREATOR; a
        // list that was written as null comes back as null, not as an empty list.
        detailList = in.createTypedArrayList(PictureVideoDetailBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(type);
        dest.writeString(channelId);
        dest.writeString(channelIdName);
        dest.writeTypedList(detailList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureGroupBean> CREATOR = new Creator<PictureGroupBean>() {
        @Override
        public PictureGroupBean createFromParcel(Parcel in) {
            return new PictureGroupBean(in);
        }

        @Override
        public PictureGroupBean[] newArray(int size) {
            return new PictureGroupBean[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelIdName() {
        return channelIdName;
    }

    public void setChannelIdName(String channelIdName) {
        this.channelIdName = channelIdName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<PictureVideoDetailBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PictureVideoDetailBean> detailList) {
        this.detailList = detailList;
    }
}
