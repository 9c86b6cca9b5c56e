/*
 * Room table row for a trainer, keyed by the non-null trainerId; getfName and getLName return
 * fName and lName.
 */
package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Trainer {

    @PrimaryKey
    @NonNull
    public String trainerId = "";
    public String fName;
    public String lName;
    public String companyId;

    public String getfName() {
        return fName;
    }

    public String getLName() {
        return lName;
    }
}
