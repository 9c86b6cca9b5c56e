/*
 * Schedule answer: a status plus the list of classes the server returns.
 */
package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.Classes;

import java.util.List;

public class PojoScheduleClasses extends PojoChangeStatus {

    private List<Classes> data;

    public List<Classes> getData() {
        return data;
    }
}
