/*
 * Looks up one trainer by id in the local Room store and queues bulk trainer inserts.
 * getTrainerDetail returns the DAO's LiveData for observers, while addTrainerList hands the insert
 * to the shared AppDatabase.WRITER executor and returns before it runs.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belrobex.olympia.model.Trainer;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

import java.util.List;

public class TrainerViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public TrainerViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public LiveData<Trainer> getTrainerDetail(String trainerId) {
        return appDao.getTrainer(trainerId);
    }

    public void addTrainerList(List<Trainer> trainers) {
        AppDatabase.WRITER.execute(() -> appDao.addTrainers(trainers));
    }
}
