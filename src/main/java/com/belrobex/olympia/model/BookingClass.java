/*
 * Room table row for a customer's booking of a class, keyed by the non-null bookingId.
 */
package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BookingClass {

    @PrimaryKey
    @NonNull
    public String bookingId = "";
    public String classId;
    public String customerId;
    public String bookingDate;
}
