/*
 * Maps the app's six binding layouts to their generated binding classes and back. LAYOUT_IDS,
 * LAYOUT_TAGS and the switch in getDataBinder run in parallel, so index i in both arrays and case
 * i must name the same layout, and a new layout goes in at the same position in all three. Lookups
 * are linear scans. collectDependencies hands the base adapter mapper back to the merged mapper,
 * so its bindings are found as well.
 */
package com.belrobex.olympia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrobex.olympia.databinding.FragmentPackageAddScreenBindingImpl;
import com.belrobex.olympia.databinding.FragmentPackageDetailScreenBindingImpl;
import com.belrobex.olympia.databinding.FragmentPackageListScreenBindingImpl;
import com.belrobex.olympia.databinding.FragmentProfileScreenBindingImpl;
import com.belrobex.olympia.databinding.FragmentScheduleBookingScreenBindingImpl;
import com.belrobex.olympia.databinding.FragmentScheduleScreenBindingImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Written as the data binding processor would generate it: creates the binding of each of the
 * app's binding layouts after checking the root tag that marks the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int[] LAYOUT_IDS = {
      R.layout.fragment_package_add_screen,
      R.layout.fragment_package_detail_screen,
      R.layout.fragment_package_list_screen,
      R.layout.fragment_profile_screen,
      R.layout.fragment_schedule_booking_screen,
      R.layout.fragment_schedule_screen};

  private static final String[] LAYOUT_TAGS = {
      "layout/fragment_package_add_screen_0", "layout/fragment_package_detail_screen_0",
      "layout/fragment_package_list_screen_0", "layout/fragment_profile_screen_0",
      "layout/fragment_schedule_booking_screen_0", "layout/fragment_schedule_screen_0"};

  /**
   * Returns null for a layout id it does not know. A known layout whose root tag differs,
   * including a null tag, throws. For example, fragment_profile_screen gives index 3, and with the
   * tag "layout/fragment_profile_screen_0" it gives a FragmentProfileScreenBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (!LAYOUT_TAGS[index].equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_TAGS[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0:
        return new FragmentPackageAddScreenBindingImpl(component, view);
      case 1:
        return new FragmentPackageDetailScreenBindingImpl(component, view);
      case 2:
        return new FragmentPackageListScreenBindingImpl(component, view);
      case 3:
        return new FragmentProfileScreenBindingImpl(component, view);
      case 4:
        return new FragmentScheduleBookingScreenBindingImpl(component, view);
      // This is index 5, the schedule screen; indexOf yields only 0–5 here, never more.
      default:
        return new FragmentScheduleScreenBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's binding layouts has a <merge> root.
    return null;
  }

  /**
   * Reverse of the id lookup: an unmatched or null tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < LAYOUT_TAGS.length; i++) {
      if (LAYOUT_TAGS[i].equals(tag)) {
        return LAYOUT_IDS[i];
      }
    }
    return 0;
  }

  /**
   * Scans BR's public fields by reflection and returns the name of the one whose value is localId,
   * so 61 gives "user". The BR values are distinct, so at most one field matches, and an unknown
   * id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
