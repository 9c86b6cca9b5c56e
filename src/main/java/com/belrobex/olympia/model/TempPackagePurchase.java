package com.belrobex.olympia.model;

/**
 * A package purchase as the package detail screen shows it. Dates come in the server's
 * "yyyy-MM-dd HH:mm:ss" form.
 */
public class TempPackagePurchase {

    public String amount;
    public String tax;
    public String paymentMethod;
    public String totalAmountWithTax;
    public String packageStartDate;
    public String packageExpireDate;
    public Package packageDetail;

    public String getAmount() {
        return amount;
    }

    public String getTax() {
        return tax;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getTotalAmountWithTax() {
        return totalAmountWithTax;
    }

    public String getPackageStartDate() {
        return packageStartDate;
    }

    public String getPackageExpireDate() {
        return packageExpireDate;
    }

    public Package getPackageDetail() {
        return packageDetail;
    }
}
