/*
 * Server answer that holds only a status; the other answer types extend it.
 */
package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.Status;

public class PojoChangeStatus {

    private Status status;

    public Status getStatus() {
        return status;
    }
}
