/*
 * Adapts IMCallBack so subclasses get each success message already wrapped as an IMReportBean.
 */
package com.misano.framework.im;

public abstract class IMProCallBack extends IMCallBack {

    @Override
    public void onSuccess(String msg) {
        onSuccessPro(new IMReportBean(msg));
    }

    public abstract void onSuccessPro(IMReportBean bean);
}
