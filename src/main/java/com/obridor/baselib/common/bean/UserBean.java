/*
 * A plain data holder filled from JSON by Gson, and Serializable through BaseModel so it can
 * travel in a Bundle or Intent. id, birthday, realNameAuthentication and status have no setters
 * and change only when a new bean is parsed. The setters let code change every other field in
 * place.
 */
package com.obridor.baselib.common.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * The logged-in user (also other users' profiles). Gender: "0" female, "1" male, "3" unknown;
 * hobby, industryType and jobType are "|"-joined tag lists.
 */
public class UserBean extends BaseModel {
    private String id;
    private String nickName;
    private String headPath;
    private String phone;
    /**
     * gender is kept as a String code, so it is compared as text, not as a number.
     */
    private String gender;
    private String ageRange;
    /**
     * hobby, industryType and jobType each hold the joined text as one string; nothing here splits
     * them into tags.
     */
    private String hobby;
    private String industryType;
    private String jobType;
    private String introduction;
    private String city;
    private String province;
    private String personalSignature;
    /**
     * birthday stays the raw string from the JSON; no date parsing happens here.
     */
    private String birthday;
    /**
     * The three int flags read 0 when the JSON leaves them out, because Gson keeps Java's default
     * for a missing field.
     */
    private int realNameAuthentication;
    private int bankCardBinding;
    private int wechatBinding;
    /**
     * isAttention and status are Integer, so a missing value stays null rather than 0, and
     * unboxing one without a null check throws NullPointerException.
     */
    private Integer isAttention;
    private Integer status;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public int getBankCardBinding() {
        return bankCardBinding;
    }

    public void setBankCardBinding(int bankCardBinding) {
        this.bankCardBinding = bankCardBinding;
    }

    public int getWechatBinding() {
        return wechatBinding;
    }

    public void setWechatBinding(int wechatBinding) {
        this.wechatBinding = wechatBinding;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public Integer getStatus() {
        return status;
    }
}
