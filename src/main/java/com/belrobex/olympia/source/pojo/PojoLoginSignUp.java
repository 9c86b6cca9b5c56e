/*
 * Login or logout answer: a status plus the user the server returns.
 */
package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.User;

public class PojoLoginSignUp extends PojoChangeStatus {

    private User data;

    public User getData() {
        return data;
    }
}
