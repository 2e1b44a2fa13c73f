/*
 * Holds one user's wallet balances and charge flags as a serializable bean, with plain getters and
 * setters over public fields. It also implements MultiItemEntity, so a multi-type list adapter
 * reads itemType through getItemType to pick a layout, and ITEM_TYPE_1 to ITEM_TYPE_3 are the
 * defined values. Setters and direct field writes change the same state. The three string lists
 * are stored by reference, without copying.
 */
package com.misano.core.pay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WalletInfo implements Serializable, MultiItemEntity {

    public long uid;

    public int amount;

    public int depositNum;

    /**
     * Gold and diamond balances are doubles, so fractional amounts are kept, while
     * replaceDiamondNum is a whole long.
     */
    public double goldNum;

    public double diamondNum;

    public long replaceDiamondNum;

    /**
     * Both first-charge flags start true on a new instance, so it counts as a first charge until a
     * setter or a field write clears the flag.
     */
    public boolean isFirstCharge = true;

    public boolean isFirstChargeProd = true;

    public boolean isReplaceCharge;

    public double packetNum;

    public double redbeanNum;

    /**
     * Defaults to 0, which matches none of the ITEM_TYPE constants below.
     */
    public int itemType;

    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;

    public long lightNum;


    public long spaceNum;

    /**
     * Starts at 0, and setRoomIndex accepts any int without a range check.
     */
    public int roomIndex = 0;
    /**
     * All three lists default to null, and their getters return the stored reference. Callers
     * should check for null, and changes made through a returned list alter this object.
     */
    public List<String> mList1;
    public List<String> mList2;
    public List<String> mList3;



    public List<String> getmList1() {
        return mList1;
    }

    public void setmList1(List<String> mList1) {
        this.mList1 = mList1;
    }

    public List<String> getmList2() {
        return mList2;
    }

    public void setmList2(List<String> mList2) {
        this.mList2 = mList2;
    }

    public List<String> getmList3() {
        return mList3;
    }

    public void setmList3(List<String> mList3) {
        this.mList3 = mList3;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public long getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(long spaceNum) {
        this.spaceNum = spaceNum;
    }

    public long getLightNum() {
        return lightNum;
    }

    public void setLightNum(long lightNum) {
        this.lightNum = lightNum;
    }

    public boolean isReplaceCharge() {
        return isReplaceCharge;
    }

    public void setReplaceCharge(boolean replaceCharge) {
        isReplaceCharge = replaceCharge;
    }

    public double getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }

    public double getRedbeanNum() {
        return redbeanNum;
    }

    public void setRedbeanNum(double redbeanNum) {
        this.redbeanNum = redbeanNum;
    }

    public boolean isFirstChargeProd() {
        return isFirstChargeProd;
    }

    public void setFirstChargeProd(boolean firstChargeProd) {
        isFirstChargeProd = firstChargeProd;
    }


    public int getDepositNum() {
        return depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public long getReplaceDiamondNum() {
        return replaceDiamondNum;
    }

    public void setReplaceDiamondNum(long replaceDiamondNum) {
        this.replaceDiamondNum = replaceDiamondNum;
    }

    public boolean isFirstCharge() {
        return isFirstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        isFirstCharge = firstCharge;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Required by MultiItemEntity, this returns the raw itemType without checking it against the
     * ITEM_TYPE constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
