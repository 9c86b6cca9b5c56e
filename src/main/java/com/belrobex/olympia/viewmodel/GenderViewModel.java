/*
 * Gives a company's genders from the local Room store as LiveData and queues bulk gender inserts
 * on the shared AppDatabase.WRITER executor. addGenderList therefore returns before the rows are
 * written, and observers of getAllGender see the rows once the queued write has run.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

import java.util.List;

public class GenderViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public GenderViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public LiveData<List<Gender>> getAllGender(String companyId) {
        return appDao.getGenders(companyId);
    }

    public void addGenderList(List<Gender> genders) {
        AppDatabase.WRITER.execute(() -> appDao.addGenders(genders));
    }
}
