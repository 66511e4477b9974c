/*
 * Plain holder for one bank card row: bank name, opening branch, cardholder, card number and logo
 * string, with accessors that store and return values unchanged. It is neither Serializable nor
 * Parcelable.
 */
package com.jalnotor.orange.mine.bean;

/**
 * 描述: 银行卡
 */
public class BankCardBean {
    private int id;
    private String bankName;
    private String openingBank;
    private String cardholder;
    /**
     * Holds the card number as given; no masking or formatting happens here.
     */
    private String bankCard;
    /**
     * Only a string; nothing here loads or checks it.
     */
    private String bankLogo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
