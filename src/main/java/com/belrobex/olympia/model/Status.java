package com.belrobex.olympia.model;

/**
 * The status every server answer carries: "1000" success, "2000" refused with a message, "3000"
 * the API unique code is no longer valid.
 */
public class Status {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
