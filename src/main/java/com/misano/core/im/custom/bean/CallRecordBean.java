/*
 * Serializable call record with a total time, a type code, a status code and a list of
 * participants. Each participant has a uid, a Double amount field, a role and a show-mark flag.
 */
package com.misano.core.im.custom.bean;

import java.io.Serializable;
import java.util.List;

public class CallRecordBean implements Serializable {
    private long totalTime;
    private int type;
    /**
     * Starts at 0 until setStatus runs.
     */
    private int status = 0;
    /**
     * Stays null until setUserList runs.
     */
    private List<UserInfo> userList;

    public int getStatus() {
        return status;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public List<UserInfo> getUserList() {
        return userList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    /**
     * Nested participant entry. Being a static nested class, it needs no CallRecordBean instance
     * to exist.
     */
    public static class UserInfo implements Serializable {
        // 用户id
        private Long uid;
        /**
         * Both uid and agoraGoldNum are boxed types and can be null, so unboxing them to long or
         * double throws a NullPointerException.
         */
        private Double agoraGoldNum;
        /**
         * Defaults to 1, not 0, when no role is set.
         */
        private int role = 1;

        private boolean showMark;

        public Double getAgoraGoldNum() {
            return agoraGoldNum;
        }

        public int getRole() {
            return role;
        }

        public Long getUid() {
            return uid;
        }

        public boolean isShowMark() {
            return showMark;
        }

        public void setAgoraGoldNum(Double agoraGoldNum) {
            this.agoraGoldNum = agoraGoldNum;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setShowMark(boolean showMark) {
            this.showMark = showMark;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }
    }
}
