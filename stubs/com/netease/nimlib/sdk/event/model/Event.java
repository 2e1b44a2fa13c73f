// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.event.model;

import java.io.Serializable;

/** An event an account published; type 1 is its online state, nimConfig lists its online clients. */
public class Event implements Serializable {
    private final int eventType;
    private final int eventValue;
    private final String publisherAccount;
    private final String nimConfig;
    private final long publishTime;

    public Event(int eventType, int eventValue, String publisherAccount, String nimConfig, long publishTime) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.publisherAccount = publisherAccount;
        this.nimConfig = nimConfig;
        this.publishTime = publishTime;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public String getNimConfig() {
        return nimConfig;
    }

    public long getPublishTime() {
        return publishTime;
    }
}
