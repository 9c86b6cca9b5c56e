/*
 * Room table row for a gender, keyed by the non-null genderId, with getters for its id and its
 * name.
 */
package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Gender {

    @PrimaryKey
    @NonNull
    public String genderId = "";
    public String genderName;
    public String companyId;

    public String getGenderId() {
        return genderId;
    }

    public String getGenderName() {
        return genderName;
    }
}
