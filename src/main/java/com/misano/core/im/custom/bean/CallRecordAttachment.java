/*
 * Custom IM attachment that wraps a CallRecordBean. packData writes only the bean's type and
 * status, so totalTime and userList are not sent. parseData rebuilds the whole bean from the
 * incoming data object. setBean must run before packData, because a null bean throws there.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.misano.framework.utils.json.JsonUtils;

public class CallRecordAttachment extends CustomAttachment {

    private CallRecordBean bean;

    public CallRecordAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", bean.getType());
        data.put("status", bean.getStatus());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        bean = JsonUtils.fromJson(data.toJSONString(), CallRecordBean.class);
    }

    public CallRecordBean getBean() {
        return bean;
    }

    public void setBean(CallRecordBean bean) {
        this.bean = bean;
    }
}
