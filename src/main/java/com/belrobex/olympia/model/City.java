package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A city of the company, from the server's default data. Users refer to it by cityId.
 */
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
