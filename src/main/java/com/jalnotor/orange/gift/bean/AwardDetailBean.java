/*
 * Holds the detail of one won prize: lottery and gift ids, name and image, type and status labels,
 * three counters, the delivery address, share data, the linked order record and shipment tracking.
 * It has only fields and accessors, with no logic or checks, so every field may be null.
 * GiftDetailViewModel reads lotteryId and orderVo's order number from the detail already shown to
 * request a fresh copy, and replaces the old value with the result.
 */
package com.jalnotor.orange.gift.bean;

import com.jalnotor.orange.mine.bean.MyOrderBean;

import java.util.List;

/**
 * 描述: 奖品详情
 */
public class AwardDetailBean {
    /**
     * Together with orderVo's order number, this is the key that GiftDetailViewModel sends to
     * reload the detail.
     */
    private String lotteryId;
    private String giftId;
    private String name;
    private String giftPath;
    private Integer type;
    private String typeName;
    private String statusName;
    /**
     * Counts use Integer rather than int, so an absent value stays null. Callers must check for
     * null before unboxing.
     */
    private Integer shareCount;
    private Integer referrerCount;
    private Integer totalCount;
    /**
     * The address fields are flat copies with no link to one another. Changing addressId does not
     * update the name, phone or detail text.
     */
    private String addressId;
    private String addressUserName;
    private String addressPhone;
    private String addressDetail;
    private ShareBean share;
    /**
     * Reuses the order record type from the mine package. GiftDetailViewModel treats a null here
     * as "no order number" and sends null in its place.
     */
    private MyOrderBean.RecordsBean orderVo;
    /**
     * Shipment tracking for the prize. It is null when no logistics data is present.
     */
    private GiftOrderLogisticVo logistics;

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public Integer getReferrerCount() {
        return referrerCount;
    }

    public void setReferrerCount(Integer referrerCount) {
        this.referrerCount = referrerCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressUserName() {
        return addressUserName;
    }

    public void setAddressUserName(String addressUserName) {
        this.addressUserName = addressUserName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public MyOrderBean.RecordsBean getOrderVo() {
        return orderVo;
    }

    public void setOrderVo(MyOrderBean.RecordsBean orderVo) {
        this.orderVo = orderVo;
    }

    public GiftOrderLogisticVo getLogistics() {
        return logistics;
    }

    public void setLogistics(GiftOrderLogisticVo logistics) {
        this.logistics = logistics;
    }

    /**
     * A tracking block: a waybill code, a shipper code and a list of scan events.
     */
    public static class GiftOrderLogisticVo {
        private String logisticCode;
        private String shipperCode;
        /**
         * Nothing here sorts or limits the list; events keep the order they arrived in, and the
         * list itself may be null.
         */
        private List<TracesBean> traces;

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        /**
         * One tracking event: a station description and its time, both kept as raw strings with no
         * parsing.
         */
        public static class TracesBean {
            private String acceptStation;
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }
        }
    }
}
