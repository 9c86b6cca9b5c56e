/*
 * Declares the booking screen's button and eight EditTexts as public final fields, plus the
 * Classes variable that FragmentScheduleBookingScreenBindingImpl binds. The Impl looks each view
 * up in its slot array and passes them in this constructor's parameter order, so the two must
 * change together.
 */
package com.belrobex.olympia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrobex.olympia.model.Classes;

/**
 * Binding for R.layout.fragment_schedule_booking_screen. The bindable Classes fills the class
 * fields; the trainer's name is written by the screen.
 */
public abstract class FragmentScheduleBookingScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmBooking;

  @NonNull
  public final EditText etAvailableSeats;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etPackageName;

  @NonNull
  public final EditText etSeatLimit;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etTrainerName;

  /**
   * Stored by setClasses in the Impl and read once per executeBindings pass.
   */
  @Bindable
  protected Classes mClasses;

  /**
   * The Impl passes 0 as _localFieldCount, so no observable fields are watched.
   */
  protected FragmentScheduleBookingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmBooking, EditText etAvailableSeats,
      EditText etClassName, EditText etDate, EditText etEndTime, EditText etPackageName,
      EditText etSeatLimit, EditText etStartTime, EditText etTrainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmBooking = btnConfirmBooking;
    this.etAvailableSeats = etAvailableSeats;
    this.etClassName = etClassName;
    this.etDate = etDate;
    this.etEndTime = etEndTime;
    this.etPackageName = etPackageName;
    this.etSeatLimit = etSeatLimit;
    this.etStartTime = etStartTime;
    this.etTrainerName = etTrainerName;
  }

  public abstract void setClasses(@Nullable Classes classes);
}
