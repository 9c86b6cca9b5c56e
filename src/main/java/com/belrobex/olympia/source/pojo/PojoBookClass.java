package com.belrobex.olympia.source.pojo;

/**
 * The server's answer to a booking.
 */
public class PojoBookClass extends PojoChangeStatus {

    private DataBookClass data;

    public DataBookClass getData() {
        return data;
    }
}
