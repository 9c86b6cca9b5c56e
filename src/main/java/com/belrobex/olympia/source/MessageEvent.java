package com.belrobex.olympia.source;

/**
 * Posted on the EventBus by the API layer when a call to the server fails.
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
