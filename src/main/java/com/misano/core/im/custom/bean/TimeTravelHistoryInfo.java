/*
 * Holds one history entry: a date string plus a list of gift rows, where each row is a ListDTO
 * with id, name, count, price, monad and picture URL. Every field is mutable and unchecked, and
 * stays null or zero until it is set.
 */
package com.misano.core.im.custom.bean;

import java.util.List;

public class TimeTravelHistoryInfo {


    private String date;
    /**
     * Stays null until setList is called, and the getter hands back this same reference, so
     * changes callers make to it show up here.
     */
    private List<ListDTO> list;

    public String getDate() {
        return date;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be created without an outer instance.
     */
    public static class ListDTO {

        private long giftId;
        private String giftName;
        private int giftNum;
        /**
         * Price is an int, and no total is computed here.
         */
        private int giftPrice;
        private int monad;
        private String picUrl;

        public long getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getGiftPrice() {
            return giftPrice;
        }

        public int getMonad() {
            return monad;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setGiftId(long giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftPrice(int giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setMonad(int monad) {
            this.monad = monad;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
