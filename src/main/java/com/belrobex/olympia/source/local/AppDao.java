/*
 * Reads and writes the Room tables of users, cities, genders, trainers and classes, and stores
 * booking and package rows. Each insert replaces any row whose primary key already exists instead
 * of failing. Each query returns LiveData that Room fills off the main thread and refreshes
 * whenever its table changes.
 */
package com.belrobex.olympia.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belrobex.olympia.model.BookingClass;
import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.model.PackagePurchase;
import com.belrobex.olympia.model.Trainer;
import com.belrobex.olympia.model.User;

import java.util.List;

@Dao
public interface AppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUser(User user);

    /**
     * Emits null while no row has this customerId, for example before any login has stored a user.
     */
    @Query("SELECT * FROM User WHERE customerId = :customerId")
    LiveData<User> getUser(String customerId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCities(List<City> cities);

    @Query("SELECT * FROM City WHERE companyId = :companyId")
    LiveData<List<City>> getCities(String companyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addGenders(List<Gender> genders);

    @Query("SELECT * FROM Gender WHERE companyId = :companyId")
    LiveData<List<Gender>> getGenders(String companyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addTrainers(List<Trainer> trainers);

    @Query("SELECT * FROM Trainer WHERE trainerId = :trainerId")
    LiveData<Trainer> getTrainer(String trainerId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addClasses(List<Classes> classes);

    /**
     * Empties the table so that a following addClasses leaves only the new schedule. Both calls go
     * through AppDatabase.WRITER to keep that order.
     */
    @Query("DELETE FROM Classes")
    void deleteAllClasses();

    @Query("SELECT * FROM Classes WHERE day = :day ORDER BY startTime")
    LiveData<List<Classes>> getClasses(String day);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addBookingClass(BookingClass bookingClass);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addPackagePurchase(PackagePurchase packagePurchase);
}
