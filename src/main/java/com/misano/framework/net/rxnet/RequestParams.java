package com.misano.framework.net.rxnet;

import java.util.TreeMap;

/**
 * The query parameters ParamsInterceptor signs and sends with every request, kept in key order.
 */
public class RequestParams extends TreeMap<String, String> {

    public static RequestParams newParams() {
        return new RequestParams();
    }
}
