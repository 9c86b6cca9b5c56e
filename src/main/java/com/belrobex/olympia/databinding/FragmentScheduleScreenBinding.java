package com.belrobex.olympia.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_schedule_screen. It has no variables and exposes the calendar,
 * the refresh icon, the class list and its empty message.
 */
public abstract class FragmentScheduleScreenBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final TextView tvTrainer;

  protected FragmentScheduleScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, ImageView ivRefresh, RecyclerView rvSchedules,
      TextView tvTrainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivRefresh = ivRefresh;
    this.rvSchedules = rvSchedules;
    this.tvTrainer = tvTrainer;
  }
}
