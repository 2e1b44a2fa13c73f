/*
 * Wraps a message whose res_data holds a report, splitting it into an error number, error message,
 * error data and data. IMProCallBack builds one of these from each success message.
 */
package com.misano.framework.im;

import com.misano.framework.utils.JsonStore;

public class IMReportBean extends IMMsgBean {

    public static final int CODE_NO_ERROR = 0;

    // Runs after the super constructor, so resData is already set here
    private ReportData reportData = new ReportData(resData);

    public ReportData getReportData() { return reportData; }

    public IMReportBean(JsonStore json) {
        super(json);
    }

    public IMReportBean(String js) {
        super(js);
    }

    public class ReportData {

        public int errno;

        public String errmsg;

        public JsonStore errdata;

        public JsonStore data;

        public ReportData(JsonStore res) {
            // With no res_data, every field keeps its default: errno stays 0, which equals
            // CODE_NO_ERROR, and the rest stay null.
            if( res == null ) return;
            errno = res.optInt("errno");
            errmsg = res.optString("errmsg");
            errdata = res.optJson("errdata");
            data = res.optJson("data");
        }
    }
}
