/*
 * Serves one day's classes from the local Room store and queues class deletes and inserts. Reads
 * return the DAO's LiveData for screens to observe. Writes are wrapped as tasks on the shared
 * AppDatabase.WRITER executor, so both write methods return before their change reaches the store.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

import java.util.List;

public class ClassesViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public ClassesViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public LiveData<List<Classes>> getClasses(String day) {
        return appDao.getClasses(day);
    }

    public void deleteAllClasses() {
        AppDatabase.WRITER.execute(appDao::deleteAllClasses);
    }

    public void addClassesList(List<Classes> classes) {
        AppDatabase.WRITER.execute(() -> appDao.addClasses(classes));
    }
}
