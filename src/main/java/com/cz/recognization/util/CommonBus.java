/*
 * Immutable event that the index page's list posts on EventBus, carrying the chosen type and its
 * name.
 */
package com.cz.recognization.util;

/**
 * The document type chosen on the index page: type counts from 1, message is its name.
 */
public class CommonBus {

    private final int type;
    private final String message;

    public CommonBus(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
