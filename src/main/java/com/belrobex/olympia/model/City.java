/*
 * Room table row for a city, keyed by the non-null cityId, with getters for its id and its name.
 */
package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class City {

    @PrimaryKey
    @NonNull
    public String cityId = "";
    public String cityName;
    public String companyId;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
