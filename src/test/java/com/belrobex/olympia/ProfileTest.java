/*
 * Tests the profile reached from HomeScreen's profile icon, its edit screen, and HomeScreen's
 * one-time download of default data. openProfile stores a user, a city and a gender, then waits
 * for HomeScreen to load the city and gender lists into SingletonClass. It then opens the profile
 * DetailScreen and waits for its fields to fill. The tests check the names shown, the rows an
 * employee sees, that saved edits appear once the profile resumes, and that default data is
 * fetched only while its flag is false.
 */
package com.belrobex.olympia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.belrobex.olympia.databinding.FragmentProfileScreenBinding;
import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.model.User;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.SingletonClass;
import com.belrobex.olympia.view.ui.activity.DetailScreen;
import com.belrobex.olympia.view.ui.activity.HomeScreen;
import com.belrobex.olympia.view.ui.activity.ProfileUpdateScreen;

import org.junit.Test;

import java.util.Collections;

/**
 * The profile opened from HomeScreen, its update, and the default data.
 */
public class ProfileTest extends AppTestBase {

    private FragmentProfileScreenBinding profile;

    /**
     * The user points at gender g2 and at cityId, while the only stored city is x1. Passing any
     * other id therefore leaves the user with no matching city.
     */
    private DetailScreen openProfile(String userType, String cityId) throws Exception {
        logIn(userType);
        User user = new User();
        user.customerId = "c1";
        user.firstName = "Ann";
        user.gender = "g2";
        user.city = cityId;
        City city = new City();
        city.cityId = "x1";
        city.cityName = "Springfield";
        city.companyId = "1";
        Gender gender = new Gender();
        gender.genderId = "g2";
        gender.genderName = "Female";
        gender.companyId = "1";
        store(() -> {
            dao().addUser(user);
            dao().addCities(Collections.singletonList(city));
            dao().addGenders(Collections.singletonList(gender));
        });
        HomeScreen home = start(HomeScreen.class, null);
        // A total of two means the one city and the one gender have both been loaded.
        idleUntil(() -> SingletonClass.getInstance().getCityList().size() + SingletonClass.getInstance().getGenderList().size() == 2);
        home.findViewById(R.id.iv_profile).performClick();
        DetailScreen detail = start(DetailScreen.class, shadowOf(home).getNextStartedActivity());
        profile = binding(detail, android.R.id.content);
        // Waits until the stored user's first name has reached the form.
        idleUntil(() -> profile.etFirstName.length() > 0);
        return detail;
    }

    @Test
    public void showsTheStoredUserWithGenderAndCityNamesAndBackCloses() throws Exception {
        DetailScreen detail = openProfile("0", "x1");
        assertEquals("Ann Female Springfield", profile.etFirstName.getText() + " " + profile.etGender.getText() + " " + profile.etCity.getText());
        assertEquals(View.VISIBLE, profile.profileGenderDopLay.getVisibility());
        assertEquals(View.VISIBLE, profile.profileCityLay.getVisibility());
        profile.ivBack.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void employeesGetNoGenderOrCityRowsAndAnUnknownCityStaysEmpty() throws Exception {
        openProfile("1", "x9");
        assertEquals(View.GONE, profile.profileGenderDopLay.getVisibility());
        assertEquals(View.GONE, profile.profileCityLay.getVisibility());
        // The gender text is still filled even though its row is hidden. City x9 matches no stored
        // city, so the city field stays empty.
        assertEquals("Female", profile.etGender.getText().toString());
        assertEquals("", profile.etCity.getText().toString());
    }

    @Test
    public void savedEditsShowOnReturnToTheProfile() throws Exception {
        DetailScreen detail = openProfile("0", "x1");
        profile.ivUpdateProfile.performClick();
        ProfileUpdateScreen update = start(ProfileUpdateScreen.class, shadowOf(detail).getNextStartedActivity());
        // controllers.get(1) is the profile DetailScreen. Pausing and stopping it here makes the
        // later start and resume act as a return to it.
        controllers.get(1).pause().stop();
        EditText firstName = update.findViewById(R.id.et_first_name);
        idleUntil(() -> firstName.length() > 0);
        firstName.setText("Anna");
        update.findViewById(R.id.btn_save).performClick();
        // Save finishes the update screen as soon as it is clicked.
        assertTrue(update.isFinishing());

        controllers.get(1).start().resume();
        // After the profile resumes, the edited first name must show up in its form.
        idleUntil(() -> profile.etFirstName.getText().toString().equals("Anna"));
    }

    @Test
    public void homeLoadsTheDefaultDataOnlyWhileTheFlagIsUnset() throws Exception {
        // With the flag unset, HomeScreen requests /defaultData for company 1. The reply's one
        // city and one gender fill SingletonClass, its one trainer is stored, and the flag becomes
        // true.
        AppSharedPreference.addBooleanPreference(context, "preference_is_default_data_user_loaded", false);
        respond("1000", "ok", ",\"cities\":[{\"cityId\":\"x1\",\"companyId\":\"1\"}],\"genders\":[{\"genderId\":\"g1\","
                + "\"companyId\":\"1\"}],\"trainers\":[{\"trainerId\":\"t1\"}]");
        start(HomeScreen.class, null);
        idleUntil(() -> SingletonClass.getInstance().getCityList().size() + SingletonClass.getInstance().getGenderList().size() == 2);
        assertEquals("/defaultData?companyId=1", server.takeRequest().getPath());
        assertEquals(1, count("Trainer"));
        assertTrue(AppSharedPreference.getBooleanPreference(context, "preference_is_default_data_user_loaded", false));

        // A second HomeScreen, with the flag now true, sends no new request, so the request count
        // stays at 1.
        start(HomeScreen.class, null);
        idleUntil(() -> true);
        assertEquals(1, server.getRequestCount());
    }
}
