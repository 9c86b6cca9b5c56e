package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.Status;

/**
 * A server answer that carries only its status. The other answers add their data to it.
 */
public class PojoChangeStatus {

    private Status status;

    public Status getStatus() {
        return status;
    }
}
