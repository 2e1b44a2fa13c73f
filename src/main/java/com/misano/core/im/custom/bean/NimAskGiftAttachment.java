/*
 * Carries a gift request: text content plus gift id, coin price, icon, level and a time value, all
 * read from the data object in parseData. Packing emits an empty data object, so these values
 * reach this class only from received messages or through setters.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 索要礼物的自定义消息
 *
 */
public class NimAskGiftAttachment extends CustomAttachment {
        private String content;
        // 礼物id
        private Integer giftId;
        // 价格
        private Integer coin;
        // 礼物图标
        private String giftIcon;
        // 等级
        private Integer level;
        // 过期时间
        private Long msgTime;

        /**
         * Package-private, so only classes in this package can create it.
         */
        NimAskGiftAttachment(int first, int second) {
            super(first, second);
        }

        public Integer getCoin() {
            return coin;
        }

        public String getContent() {
            return content;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public Integer getGiftId() {
            return giftId;
        }

        public Integer getLevel() {
            return level;
        }

        public Long getMsgTime() {
            return msgTime;
        }

        @Override
        protected JSONObject packData() {
            return new JSONObject();
        }

        @Override
        protected void parseData(JSONObject data) {
            // The Integer and Long wrappers keep absent keys as null rather than zero, so callers
            // must check them before unboxing.
            content = data.getString("content");
            giftId = data.getInteger("giftId");
            coin = data.getInteger("coin");
            giftIcon = data.getString("giftIcon");
            level = data.getInteger("level");
            // msgTime is filled from the key endTime, not from a key named msgTime.
            msgTime = data.getLong("endTime");
        }


        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public void setGiftId(Integer giftId) {
            this.giftId = giftId;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setMsgTime(Long msgTime) {
            this.msgTime = msgTime;
        }
    }
