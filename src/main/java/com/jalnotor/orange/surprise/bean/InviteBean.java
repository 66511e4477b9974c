/*
 * Plain data holder for the invite screen: a status flag, a share image string and a list of
 * BannerBean items under tpl_path, with getters and setters that store and return the fields
 * unchanged.
 */
package com.jalnotor.orange.surprise.bean;

import com.jalnotor.orange.base.bean.BannerBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class InviteBean extends BaseModel {

    private boolean status;
    private String share_img;
    /**
     * Holds a list of BannerBean objects, not a single path string; it stays null until set.
     */
    private List<BannerBean> tpl_path;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public List<BannerBean> getTpl_path() {
        return tpl_path;
    }

    public void setTpl_path(List<BannerBean> tpl_path) {
        this.tpl_path = tpl_path;
    }
}
