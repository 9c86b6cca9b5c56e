/*
 * Reads one stored user by customer id as LiveData and queues the saving of a user. The save runs
 * as a task on the shared AppDatabase.WRITER executor, so addUser returns before the row is
 * written.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belrobex.olympia.model.User;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

public class UserViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public UserViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public LiveData<User> getUserDetail(String customerId) {
        return appDao.getUser(customerId);
    }

    public void addUser(User user) {
        AppDatabase.WRITER.execute(() -> appDao.addUser(user));
    }
}
