/*
 * Picks one of three fragments from an intent extra and shows it full-screen in the activity's
 * content view.
 */
package com.belrobex.olympia.view.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belrobex.olympia.view.ui.fragment.LoginScreen;
import com.belrobex.olympia.view.ui.fragment.ProfileScreen;
import com.belrobex.olympia.view.ui.fragment.ScheduleBookingScreen;

/**
 * Hosts the screen that "extra_screen_name" names, with the intent's extras as its arguments:
 * "screen_name_login", "screen_name_profile" or "screen_name_schedule_detail".
 */
public class DetailScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager restores the fragment already shown, so no new
        // one is made.
        if (savedInstanceState != null) {
            return;
        }
        String screenName = getIntent().getStringExtra("extra_screen_name");
        Fragment fragment;
        if ("screen_name_login".equals(screenName)) {
            fragment = new LoginScreen();
        } else if ("screen_name_profile".equals(screenName)) {
            fragment = new ProfileScreen();
        } else {
            // A missing or unknown screen name also lands here, on ScheduleBookingScreen.
            fragment = new ScheduleBookingScreen();
        }
        // The fragment reads its options from these extras, for example LoginScreen's
        // extra_is_indirect_screen.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
