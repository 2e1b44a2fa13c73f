/*
 * Describes one gift of the panel as plain fields, so a JSON mapper can fill it and it can be
 * passed between screens. The one computed value is getTotalGoldPrice, the price of sending
 * several at once.
 */
package com.misano.core.gift;

import java.io.Serializable;
import java.util.List;

/**
 * A gift of the gift panel. giftType picks its tab/behaviour (3 bag gift, 5/10 limited gifts,
 * 15 CP gift, ...); userGiftPurseNum is how many the user holds in the bag; vggUrl/vapUrl are the
 * full-screen SVGA/VAP animations.
 */
public class GiftInfo implements Serializable {
    private int giftId;
    private String giftName;
    private String giftUrl;
    private String picUrl;
    private int goldPrice;
    private int giftType;
    private String vggUrl;
    private boolean hasVggPic;
    private String vapUrl;
    /**
     * The count the user owns in the bag; it is unrelated to goldPrice.
     */
    private int userGiftPurseNum;
    private int vipType;
    private String vipPicUrl;
    private boolean canSell;
    private List<String> subPicUrls;
    /**
     * Panel selection state, set by the UI rather than by the server data.
     */
    private boolean selected;

    public int getGiftId() { return giftId; }
    public void setGiftId(int giftId) { this.giftId = giftId; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getGiftUrl() { return giftUrl; }
    public void setGiftUrl(String giftUrl) { this.giftUrl = giftUrl; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public int getGoldPrice() { return goldPrice; }
    public void setGoldPrice(int goldPrice) { this.goldPrice = goldPrice; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public String getVggUrl() { return vggUrl; }
    public void setVggUrl(String vggUrl) { this.vggUrl = vggUrl; }
    public boolean isHasVggPic() { return hasVggPic; }
    public void setHasVggPic(boolean hasVggPic) { this.hasVggPic = hasVggPic; }
    public String getVapUrl() { return vapUrl; }
    public void setVapUrl(String vapUrl) { this.vapUrl = vapUrl; }
    public int getUserGiftPurseNum() { return userGiftPurseNum; }
    public void setUserGiftPurseNum(int userGiftPurseNum) { this.userGiftPurseNum = userGiftPurseNum; }
    public int getVipType() { return vipType; }
    public void setVipType(int vipType) { this.vipType = vipType; }
    public String getVipPicUrl() { return vipPicUrl; }
    public void setVipPicUrl(String vipPicUrl) { this.vipPicUrl = vipPicUrl; }
    public boolean isCanSell() { return canSell; }
    public void setCanSell(boolean canSell) { this.canSell = canSell; }
    public List<String> getSubPicUrls() { return subPicUrls; }
    public void setSubPicUrls(List<String> subPicUrls) { this.subPicUrls = subPicUrls; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    /** What sending number of this gift costs. */
    public long getTotalGoldPrice(int number) {
        // The cast to long happens before the multiply, so 1,000,000 × 5,000 = 5,000,000,000 is
        // exact instead of wrapping as int arithmetic would. A zero number gives 0, and a negative
        // number gives a negative total, since nothing checks the sign.
        return (long) goldPrice * number;
    }
}
