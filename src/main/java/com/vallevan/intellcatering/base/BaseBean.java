package com.vallevan.intellcatering.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: code 1 is success, any other code comes with msg.
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
