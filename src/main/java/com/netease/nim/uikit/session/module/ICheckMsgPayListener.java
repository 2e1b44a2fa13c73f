/*
 * Callback that receives a message's pay type, price and id after a pay check.
 */
package com.netease.nim.uikit.session.module;

public interface ICheckMsgPayListener {
    void onResult(Integer msgPayType, Integer price, String msgId);
}
