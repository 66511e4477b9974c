/*
 * Carries one vote as a VoteDTO plus its list of VoteItemBean entries; both fields start as empty
 * objects, so a new instance reads non-null until a setter replaces them.
 */
package com.jalnotor.orange.main.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class VoteBean extends BaseModel {
    private List<VoteItemBean> vote_item = new ArrayList<>();
    private VoteDTO vote = new VoteDTO();

    public List<VoteItemBean> getVote_item() {
        return vote_item;
    }

    public void setVote_item(List<VoteItemBean> vote_item) {
        this.vote_item = vote_item;
    }

    public VoteDTO getVote() {
        return vote;
    }

    public void setVote(VoteDTO vote) {
        this.vote = vote;
    }

}
