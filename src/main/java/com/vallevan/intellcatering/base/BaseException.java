package com.vallevan.intellcatering.base;

import java.io.IOException;

/**
 * A server answer whose code is not 1, or one that could not be read. It is an IOException so that
 * a Retrofit Converter may throw it.
 */
public class BaseException extends IOException {

    private int code;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
