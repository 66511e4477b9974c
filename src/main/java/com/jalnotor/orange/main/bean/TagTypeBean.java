/*
 * Holds one tag category: a display name and a nullable integer code. It implements Parcelable so
 * it can be passed between screens. typeName is written first and type second, and the parcel
 * constructor reads them back in that same order.
 */
package com.jalnotor.orange.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 标签类型
 */
public class TagTypeBean implements Parcelable {
    private String typeName;
    private Integer type;

    public TagTypeBean() {
    }

    protected TagTypeBean(Parcel in) {
        typeName = in.readString();
        // readValue keeps a null type as null. readInt would have turned it into 0.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by name to rebuild TagTypeBean objects and arrays from a Parcel.
     */
    public static final Creator<TagTypeBean> CREATOR = new Creator<TagTypeBean>() {
        @Override
        public TagTypeBean createFromParcel(Parcel in) {
            return new TagTypeBean(in);
        }

        @Override
        public TagTypeBean[] newArray(int size) {
            return new TagTypeBean[size];
        }
    };

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
