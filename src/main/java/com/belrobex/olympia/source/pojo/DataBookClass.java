/*
 * Data part of a booking answer: the class booking and the package purchase, which Gson fills from
 * the server's JSON field names.
 */
package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.BookingClass;
import com.belrobex.olympia.model.PackagePurchase;

public class DataBookClass {

    private BookingClass classBooking;
    private PackagePurchase packagePurchase;

    public BookingClass getClassBooking() {
        return classBooking;
    }

    public PackagePurchase getPackagePurchase() {
        return packagePurchase;
    }
}
