/*
 * A parcelable node in a region tree: each region carries a name, a code, a centre, a level and a
 * list of child regions of the same type, so a whole hierarchy nests inside one parcel.
 */
package com.obridor.baselib.widget.common.addresspicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政区划节点 (rest/amap/queryRegion): a region and its sub-regions.
 */
public class AddressBean implements Parcelable {
    private String name;
    private String adcode;
    private String center;
    private String level;
    private List<AddressBean> districts;

    public AddressBean() {
    }

    protected AddressBean(Parcel in) {
        name = in.readString();
        adcode = in.readString();
        center = in.readString();
        level = in.readString();
        // Fields must be read in the same order writeToParcel writes them; the district list
        // recurses through CREATOR, and a list written as null comes back null.
        districts = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The sub-regions; empty (never null) at the lowest level. */
    public List<AddressBean> getDistricts() {
        // Creating the list on first access lets callers add children or iterate without null
        // checks.
        if (districts == null) districts = new ArrayList<>();
        return districts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(adcode);
        dest.writeString(center);
        dest.writeString(level);
        // Writes child regions recursively, so a parcel holds the whole subtree below this node.
        dest.writeTypedList(districts);
    }
}
