package com.vallevan.intellcatering.util.eventbus;

/**
 * A message on the app's event bus: a code that says what happened and optional data.
 */
public class Event<T> {

    private String code;
    private T data;

    public Event(String code) {
        this.code = code;
    }

    public Event(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
