/*
 * Describes one step of an order flow: its name, its own sort position and the current position.
 * It can be written to and rebuilt from an Android Parcel through writeToParcel and CREATOR.
 */
package com.jalnotor.orange.aicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 订单全部流程
 */
public class OrderAllStepBean implements Parcelable {
    private String name;
    private int sort;
    private int currentSort;

    public OrderAllStepBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected OrderAllStepBean(Parcel in) {
        name = in.readString();
        sort = in.readInt();
        currentSort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(sort);
        dest.writeInt(currentSort);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Parcelable needs this field so the platform can rebuild instances; newArray only allocates,
     * leaving each element null.
     */
    public static final Creator<OrderAllStepBean> CREATOR = new Creator<OrderAllStepBean>() {
        @Override
        public OrderAllStepBean createFromParcel(Parcel in) {
            return new OrderAllStepBean(in);
        }

        @Override
        public OrderAllStepBean[] newArray(int size) {
            return new OrderAllStepBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCurrentSort() {
        return currentSort;
    }

    public void setCurrentSort(int currentSort) {
        this.currentSort = currentSort;
    }
}
