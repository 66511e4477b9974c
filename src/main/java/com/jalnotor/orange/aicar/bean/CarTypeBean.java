/*
 * Model for one car type, filled from JSON through Gson and passable between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the same eleven fields in the
 * same order, since a Parcel carries no field names. The two Integer fields are wrapped in a
 * presence byte so null survives the round trip, and getSift exposes the name as its sift text.
 */
package com.jalnotor.orange.aicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obridor.baselib.bean.BaseModel;
import com.obridor.baselib.bean.BaseSiftTxt;

/**
 * 描述: 车型图bean
 */
public class CarTypeBean extends BaseModel implements Parcelable, BaseSiftTxt {
    /**
     * Integer rather than int so a missing JSON id stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("name")
    private String name;
    @SerializedName("describes")
    private String describes;
    @SerializedName("preReleaseDrawing")
    private String preReleaseDrawing;
    @SerializedName("officialReleaseDrawing")
    private String officialReleaseDrawing;
    @SerializedName("officialReleaseVideo")
    private String officialReleaseVideo;
    @SerializedName("status")
    private String status;
    @SerializedName("delLogic")
    private Integer delLogic;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("modifyDate")
    private String modifyDate;

    /**
     * Reading order: id, channelId, name, describes, the two drawing strings and the video string,
     * status, delLogic, createDate, modifyDate; any change here needs the same change in
     * writeToParcel or later fields are read from the wrong offsets.
     */
    protected CarTypeBean(Parcel in) {
        // A zero byte means null; any other byte means an int follows, so id 7 arrives as byte 1
        // then int 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        channelId = in.readString();
        name = in.readString();
        describes = in.readString();
        preReleaseDrawing = in.readString();
        officialReleaseDrawing = in.readString();
        officialReleaseVideo = in.readString();
        status = in.readString();
        if (in.readByte() == 0) {
            delLogic = null;
        } else {
            delLogic = in.readInt();
        }
        createDate = in.readString();
        modifyDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only the byte 0 and no int, so the reader must not read an int after a
        // zero.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString carries null strings, which readString gives back as null, so the string
        // fields need no presence byte.
        dest.writeString(channelId);
        dest.writeString(name);
        dest.writeString(describes);
        dest.writeString(preReleaseDrawing);
        dest.writeString(officialReleaseDrawing);
        dest.writeString(officialReleaseVideo);
        dest.writeString(status);
        if (delLogic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(delLogic);
        }
        dest.writeString(createDate);
        dest.writeString(modifyDate);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android builds instances from a Parcel through this static CREATOR; newArray only allocates
     * a null-filled array of the requested size.
     */
    public static final Creator<CarTypeBean> CREATOR = new Creator<CarTypeBean>() {
        @Override
        public CarTypeBean createFromParcel(Parcel in) {
            return new CarTypeBean(in);
        }

        @Override
        public CarTypeBean[] newArray(int size) {
            return new CarTypeBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getPreReleaseDrawing() {
        return preReleaseDrawing;
    }

    public void setPreReleaseDrawing(String preReleaseDrawing) {
        this.preReleaseDrawing = preReleaseDrawing;
    }

    public String getOfficialReleaseDrawing() {
        return officialReleaseDrawing;
    }

    public void setOfficialReleaseDrawing(String officialReleaseDrawing) {
        this.officialReleaseDrawing = officialReleaseDrawing;
    }

    public String getOfficialReleaseVideo() {
        return officialReleaseVideo;
    }

    public void setOfficialReleaseVideo(String officialReleaseVideo) {
        this.officialReleaseVideo = officialReleaseVideo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getDelLogic() {
        return delLogic;
    }

    public void setDelLogic(Integer delLogic) {
        this.delLogic = delLogic;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public String getSift() {
        // Returns name unchanged, so the sift text is null whenever name is.
        return name;
    }
}
