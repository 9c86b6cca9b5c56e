package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in user as the server's login answer sends it, kept in the local store. gender and
 * city hold ids of Gender and City.
 */
@Entity
public class User {

    @PrimaryKey
    @NonNull
    public String customerId = "";
    public String employeeId;
    public String companyId;
    public String apiUniqueCode;
    public String userType;
    public String firstName;
    public String lastName;
    public String gender;
    public String dob;
    public String emailId;
    public String mobileNo;
    public String city;
    public String address;
    public String imageUrl;

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
