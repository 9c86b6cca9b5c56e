/*
 * Stores booking rows in the local database from a view model that screens can share.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.belrobex.olympia.model.BookingClass;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;

public class BookingClassViewModel extends AndroidViewModel {

    private final AppDao appDao;

    public BookingClassViewModel(@NonNull Application application) {
        super(application);
        appDao = AppDatabase.getInstance(application).appDao();
    }

    public void addBookingClass(BookingClass bookingClass) {
        // Queued on the single writer thread, because Room refuses database work on the main
        // thread.
        AppDatabase.WRITER.execute(() -> appDao.addBookingClass(bookingClass));
    }
}
