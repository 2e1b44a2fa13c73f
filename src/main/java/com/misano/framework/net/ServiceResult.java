package com.misano.framework.net;

/**
 * The backend's response envelope: {"code":200,"message":"...","data":...,"time":...}.
 * code 200 is success; 2103 is the backend's "not enough gold" answer.
 */
public class ServiceResult<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_GOLD_INSUFFICIENT = 2103;

    private int code;
    private String message;
    private T data;
    private long time;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isGoldInsufficient() {
        return code == CODE_GOLD_INSUFFICIENT;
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
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + ", time=" + time + '}';
    }
}
