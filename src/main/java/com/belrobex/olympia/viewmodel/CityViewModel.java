/*
 * Reads the company's cities from Room as LiveData and stores a downloaded city list.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belrobex.olympia.model.City;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

import java.util.List;

public class CityViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public CityViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public LiveData<List<City>> getAllCity(String companyId) {
        // This is Room's LiveData, so it emits again after each write to City, such as one made by
        // addCityList.
        return appDao.getCities(companyId);
    }

    public void addCityList(List<City> cities) {
        // Queued on AppDatabase.WRITER; a city whose key already exists is replaced.
        AppDatabase.WRITER.execute(() -> appDao.addCities(cities));
    }
}
