/*
 * Defines the app's Room database file, olympia.db, over the seven model tables, and hands out one
 * shared instance with its DAO.
 */
package com.belrobex.olympia.source.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belrobex.olympia.model.BookingClass;
import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.model.PackagePurchase;
import com.belrobex.olympia.model.Trainer;
import com.belrobex.olympia.model.User;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {User.class, City.class, Gender.class, Trainer.class, Classes.class, BookingClass.class,
        PackagePurchase.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Runs the writes one after another off the main thread, so a delete and the insert that
     * follows it keep their order.
     */
    public static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    // Built on first use and then shared by every caller.
    private static AppDatabase instance;

    public abstract AppDao appDao();

    // Synchronized so that two threads asking at once cannot each build a database.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived database from holding on to an
            // activity. Main-thread queries are not allowed here, so writes go through WRITER.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "olympia.db").build();
        }
        return instance;
    }
}
