/*
 * Holds one decoded response through plain getters and setters. Each is* check compares code with
 * a single constant, so at most one of them is true at a time, and a code matching no constant
 * makes all of them false.
 */
package com.misano.framework.net;

/**
 * The backend's response envelope: {"code":200,"message":"...","data":...,"time":...}.
 * code 200 is success; 2103 is the backend's "not enough gold" answer, 2104 "no greetings left today", 2105 "not
 * intimate enough" and 2106 "one of you already has a partner".
 */
public class ServiceResult<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_GOLD_INSUFFICIENT = 2103;
    public static final int CODE_HI_MSG_INSUFFICIENT = 2104;
    public static final int CODE_INTIMACY_INSUFFICIENT = 2105;
    public static final int CODE_EXISTING_COUPLE = 2106;

    /**
     * Stays 0 until it is set, so an unset result reads as a failure.
     */
    private int code;
    private String message;
    /**
     * Null until it is set; isSuccess() never looks at data, so success doesn't promise data.
     */
    private T data;
    private long time;

    /**
     * Only 200 counts as success; any other code, other 2xx values included, is a failure.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isGoldInsufficient() {
        return code == CODE_GOLD_INSUFFICIENT;
    }

    public boolean isInsufficientHiMsg() {
        return code == CODE_HI_MSG_INSUFFICIENT;
    }

    public boolean isIntimacyInsufficient() {
        return code == CODE_INTIMACY_INSUFFICIENT;
    }

    public boolean isExistingCouple() {
        return code == CODE_EXISTING_COUPLE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints data through its own toString().
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + ", time=" + time + '}';
    }
}
