/*
 * A class that is both a Room row and a Parcelable that can be passed between screens. Room builds
 * rows through the no-arg constructor, because the other two are marked @Ignore. The Parcel
 * constructor and writeToParcel must read and write the same ten fields in the same order.
 * apiUniqueCode and customerId are neither stored nor parceled, so they come back null after a
 * round trip.
 */
package com.belrobex.olympia.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A scheduled class of the company. day is the weekday it runs on ("Monday"), which the schedule
 * queries by. apiUniqueCode and customerId are only set on a booking request and not stored.
 */
@Entity
public class Classes implements Parcelable {

    @PrimaryKey
    @NonNull
    public String classId = "";
    public String companyId;
    public String className;
    public String trainerId;
    public String packageName;
    public String day;
    public String startTime;
    public String endTime;
    public String seatLimit;
    public String availableSeats;
    @Ignore
    public String apiUniqueCode;
    @Ignore
    public String customerId;

    public Classes() {
    }

    /**
     * A booking request for classId by the customer.
     */
    @Ignore
    public Classes(String apiUniqueCode, String customerId, String classId, String companyId) {
        this.apiUniqueCode = apiUniqueCode;
        this.customerId = customerId;
        this.classId = classId;
        this.companyId = companyId;
    }

    @Ignore
    protected Classes(Parcel in) {
        classId = in.readString();
        companyId = in.readString();
        className = in.readString();
        trainerId = in.readString();
        packageName = in.readString();
        day = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        seatLimit = in.readString();
        availableSeats = in.readString();
    }

    /**
     * The order here must match the Parcel constructor field for field, so a new field has to go
     * in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(companyId);
        dest.writeString(className);
        dest.writeString(trainerId);
        dest.writeString(packageName);
        dest.writeString(day);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(seatLimit);
        dest.writeString(availableSeats);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this CREATOR; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Classes> CREATOR = new Creator<Classes>() {
        @Override
        public Classes createFromParcel(Parcel in) {
            return new Classes(in);
        }

        @Override
        public Classes[] newArray(int size) {
            return new Classes[size];
        }
    };

    public String getClassId() {
        return classId;
    }

    public String getTrainerId() {
        return trainerId;
    }
}
