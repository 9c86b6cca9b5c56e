package com.belrobex.olympia.utils;

import android.content.Context;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.User;

/**
 * The logged-in user's ids and API unique code. The company id is the company_id setting until a
 * login stores the user's own.
 */
public class AppUserData {

    public static String getCompanyID(Context context) {
        return AppSharedPreference.getStringPreference(context, "preference_company_id", context.getString(R.string.company_id));
    }

    public static String getCustomerID(Context context) {
        return AppSharedPreference.getStringPreference(context, "preference_customer_id", "");
    }

    public static String getEmployeeID(Context context) {
        return AppSharedPreference.getStringPreference(context, "preference_employee_id", "");
    }

    public static String getAPIUniqueCode(Context context) {
        return AppSharedPreference.getStringPreference(context, "preference_api_unique_code", "");
    }

    /**
     * Stores the ids, API unique code and user type of a user the server has just logged in.
     */
    public static void saveUserData(Context context, User user) {
        AppSharedPreference.addStringPreference(context, "preference_customer_id", user.customerId);
        AppSharedPreference.addStringPreference(context, "preference_employee_id", user.employeeId);
        AppSharedPreference.addStringPreference(context, "preference_company_id", user.companyId);
        AppSharedPreference.addStringPreference(context, "preference_api_unique_code", user.apiUniqueCode);
        Utils.insertUserTypePref(context, user.userType);
    }
}
