/*
 * An EventBus event holding one text that tells subscribers what happened.
 */
package com.example.tomasyb.baselib.entity;

/**
 * EventBus event carrying a short text that tells subscribers what happened.
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
