package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.global.CityDTOListDTO;
import com.misano.framework.utils.json.JsonUtils;

/**
 * @Description: 水果机配置信息
 */
public class VegetablesAndFruitsAttachment extends IMCustomAttachment {

    private CityDTOListDTO mInfo;

    public VegetablesAndFruitsAttachment(int first, int second) {
        super(first, second);
    }

    public CityDTOListDTO getInfo() {
        return mInfo;
    }

    @Override
    protected JSONObject packData() {
        // The payload is the object parsed from JsonUtils.toJson(mInfo), with its fields at the top level
        // rather than under a key.
        return JSON.parseObject(JsonUtils.toJson(mInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // The whole data object is bound to CityDTOListDTO, so its top-level keys must match that
        // type's fields.
        mInfo = JSON.parseObject(data.toJSONString(), CityDTOListDTO.class);
    }
}
