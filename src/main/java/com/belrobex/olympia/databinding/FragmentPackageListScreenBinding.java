/*
 * Holds the two views of the package-list layout, a RecyclerView and a TextView, and declares no
 * bindable variables. The inflate and bind factories all go through ViewDataBinding with
 * R.layout.fragment_package_list_screen. The overloads that lack a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrobex.olympia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrobex.olympia.R;

public abstract class FragmentPackageListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvNoPackageAvailable;

  protected FragmentPackageListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPackages, TextView tvNoPackageAvailable) {
    // The implementation passes 0 local fields, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPackages = rvPackages;
    this.tvNoPackageAvailable = tvNoPackageAvailable;
  }

  @NonNull
  public static FragmentPackageListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means layout params from a container are not applied to the root element.
    return ViewDataBinding.<FragmentPackageListScreenBinding>inflateInternal(inflater, R.layout.fragment_package_list_screen, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentPackageListScreenBinding>inflateInternal(inflater, R.layout.fragment_package_list_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListScreenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_package_list_screen; the lookup by layout id yields
    // this binding type.
    return (FragmentPackageListScreenBinding)bind(_bindingComponent, view, R.layout.fragment_package_list_screen);
  }
}
