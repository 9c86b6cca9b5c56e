/*
 * Room table row for a package a customer has bought, keyed by the non-null packagePurchaseId,
 * with the amount and the dates held as strings.
 */
package com.belrobex.olympia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PackagePurchase {

    @PrimaryKey
    @NonNull
    public String packagePurchaseId = "";
    public String customerId;
    public String packageName;
    public String amount;
    public String packageStartDate;
    public String packageExpireDate;
}
