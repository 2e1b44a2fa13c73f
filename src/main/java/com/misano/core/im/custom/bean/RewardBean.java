/*
 * Serializable holder for one reward record: an id, an amount kept as text, an int servDura and a
 * user id, all set and read through accessors with no checks.
 */
package com.misano.core.im.custom.bean;

import java.io.Serializable;

/**
 * 礼物投喂实际结算人
 */
public class RewardBean implements Serializable {
    private String rewardId;
    /**
     * Kept as a String, so this class does no arithmetic or rounding on the amount.
     */
    private String rewardMoney;
    private int servDura;
    private long uid;
    public String getRewardId() {
        return rewardId;
    }
    public String getRewardMoney() {
        return rewardMoney;
    }
    public int getServDura() {
        return servDura;
    }
    public long getUid() {
        return uid;
    }
    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }
    public void setServDura(int servDura) {
        this.servDura = servDura;
    }
    public void setUid(long uid) {
        this.uid = uid;
    }
}
