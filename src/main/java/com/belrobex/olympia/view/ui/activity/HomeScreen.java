/*
 * Starts the app. It puts ScheduleScreen in the home container, sends the profile icon to the
 * profile or the login screen by login state, and mirrors the company's stored cities and genders
 * into SingletonClass through LiveData observers. On launches before the first successful load, it
 * fetches the company's cities, genders and trainers from the server and hands them to the view
 * models. Their writes then refresh those same observers. The company id from AppUserData scopes
 * both the query and the fetch.
 */
package com.belrobex.olympia.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.source.pojo.PojoDefaultData;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.utils.SingletonClass;
import com.belrobex.olympia.view.ui.fragment.ScheduleScreen;
import com.belrobex.olympia.viewmodel.APIViewModel;
import com.belrobex.olympia.viewmodel.CityViewModel;
import com.belrobex.olympia.viewmodel.GenderViewModel;
import com.belrobex.olympia.viewmodel.TrainerViewModel;

import java.util.List;

/**
 * The launcher: shows the schedule and the profile icon, loads the company's default data once,
 * and keeps SingletonClass's city and gender lists in step with the local store.
 */
public class HomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // On recreation, the fragment manager restores ScheduleScreen by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new ScheduleScreen()).commit();
        }

        // The profile needs a logged-in user, so without one the icon opens the login screen.
        findViewById(R.id.iv_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginScreen sets this flag after a successful login; it defaults to false.
                boolean isLogin = AppSharedPreference.getBooleanPreference(HomeScreen.this, "preference_is_admin_login", false);
                Intent intent = new Intent(HomeScreen.this, DetailScreen.class);
                intent.putExtra("extra_screen_name", isLogin ? "screen_name_profile" : "screen_name_login");
                startActivity(intent);
            }
        });

        // The Android factory is needed because these view models take the Application in their
        // constructors.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        final CityViewModel cityViewModel = viewModelProvider.get(CityViewModel.class);
        final GenderViewModel genderViewModel = viewModelProvider.get(GenderViewModel.class);
        final TrainerViewModel trainerViewModel = viewModelProvider.get(TrainerViewModel.class);
        // Read once here, so a company change from a later login takes effect on the next
        // onCreate.
        String companyId = AppUserData.getCompanyID(this);

        // Each change to the City rows for this company replaces the singleton's list while the
        // activity is started.
        cityViewModel.getAllCity(companyId).observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cities) {
                SingletonClass.getInstance().setCityList(cities);
            }
        });
        genderViewModel.getAllGender(companyId).observe(this, new Observer<List<Gender>>() {
            @Override
            public void onChanged(List<Gender> genders) {
                SingletonClass.getInstance().setGenderList(genders);
            }
        });

        // The flag is set only on a code 1000 answer, so a failed or rejected fetch is tried again
        // on the next onCreate.
        if (!AppSharedPreference.getBooleanPreference(this, "preference_is_default_data_user_loaded", false)) {
            viewModelProvider.get(APIViewModel.class).getDefaultData(companyId).observe(this, new Observer<PojoDefaultData>() {
                @Override
                public void onChanged(PojoDefaultData pojoDefaultData) {
                    // Stores the company's cities, genders and trainers and marks them loaded.
                    if (pojoDefaultData.getStatus().getCode().equals("1000")) {
                        // addCityList queues its write on AppDatabase.WRITER. When the write
                        // lands, the city observer above updates the singleton.
                        cityViewModel.addCityList(pojoDefaultData.getCities());
                        genderViewModel.addGenderList(pojoDefaultData.getGenders());
                        trainerViewModel.addTrainerList(pojoDefaultData.getTrainers());
                        AppSharedPreference.addBooleanPreference(HomeScreen.this, "preference_is_default_data_user_loaded", true);
                    }
                }
            });
        }
    }
}
