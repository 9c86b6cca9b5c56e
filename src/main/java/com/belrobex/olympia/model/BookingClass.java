package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A booking of a class by a customer, as the server confirms it.
 */
@Entity
public class BookingClass {

    @PrimaryKey
    @NonNull
    public String bookingId = "";
    public String classId;
    public String customerId;
    public String bookingDate;
}
