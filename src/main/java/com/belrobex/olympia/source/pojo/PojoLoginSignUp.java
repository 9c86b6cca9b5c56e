package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.User;

/**
 * The server's answer to a login or a customer logout. A login's data is the user with its ids,
 * API unique code and user type.
 */
public class PojoLoginSignUp extends PojoChangeStatus {

    private User data;

    public User getData() {
        return data;
    }
}
