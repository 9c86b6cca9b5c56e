/*
 * Answer to a class booking: a status plus the booking and package data.
 */
package com.belrobex.olympia.source.pojo;

public class PojoBookClass extends PojoChangeStatus {

    private DataBookClass data;

    public DataBookClass getData() {
        return data;
    }
}
