/*
 * Parcelable shipping address. The Parcel constructor and writeToParcel handle the same eight
 * strings and one flag in the same order, and CREATOR lets Android rebuild instances, so an
 * address can be passed in an Intent or Bundle.
 */
package com.jalnotor.orange.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 收货地址
 */
public class AddressInfoBean implements Parcelable {
    private String id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String street;
    private String addressDetail;
    private boolean defaultAddress;

    /**
     * Builds an empty address to be filled through the setters; Parcelable itself does not need
     * this constructor.
     */
    public AddressInfoBean() {
    }

    /**
     * Reads must follow writeToParcel field for field; swapping the username and phone reads, for
     * example, would put each value into the other field.
     */
    protected AddressInfoBean(Parcel in) {
        id = in.readString();
        username = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        region = in.readString();
        street = in.readString();
        addressDetail = in.readString();
        // The flag travels as a byte, and any non-zero byte reads back as true.
        defaultAddress = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(street);
        dest.writeString(addressDetail);
        // Written as 1 or 0 to pair with the non-zero test on read.
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparceling, so renaming or removing
     * it breaks reading addresses back.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
