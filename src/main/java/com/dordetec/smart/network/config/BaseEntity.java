package com.dordetec.smart.network.config;

import java.io.Serializable;

/**
 * Envelope of every server reply: {"code": 200, "message": "...", "data": {...}}. GeneralObserver
 * reads code to tell a success from a code error and hands data on.
 */
public class BaseEntity<T> implements Serializable {

    /**
     * Code the server sends with a successful reply.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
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
}
