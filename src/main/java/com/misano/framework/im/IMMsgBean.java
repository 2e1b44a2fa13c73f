/*
 * Builds a message bean from JSON, given as text or as a parsed JsonStore, keeping its id, route
 * and res_data payload.
 */
package com.misano.framework.im;

import com.misano.framework.utils.JsonStore;

public class IMMsgBean {
    public int id;
    public String route;
    public JsonStore resData;

    public IMMsgBean(String js) {
        // The text is parsed first and handed on, so both constructors read the same three keys.
        this(JsonStore.parse(js));
    }

    public IMMsgBean(JsonStore json) {
        this.id = json.optInt("id");
        this.route = json.optString("route");
        this.resData = json.optJson("res_data");
    }

    public int getId() {
        return id;
    }

    public JsonStore getResData() {
        return resData;
    }

    public String getRoute() {
        return route;
    }
}
