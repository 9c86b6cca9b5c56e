/*
 * Writes one package purchase to the local Room store. The insert is queued as a task on the
 * shared AppDatabase.WRITER executor, so addPackagePurchase returns at once and the row exists
 * only after that task has run.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.belrobex.olympia.model.PackagePurchase;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

public class PackagePurchaseViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public PackagePurchaseViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public void addPackagePurchase(PackagePurchase packagePurchase) {
        AppDatabase.WRITER.execute(() -> appDao.addPackagePurchase(packagePurchase));
    }
}
