/*
 * Declares the view handles for the package-detail layout: fourteen non-null view fields (seven
 * text boxes, five input layouts, one image and the packageStatus text view) plus a bindable
 * TempPackagePurchase kept in mPackagePurchase. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_package_detail_screen. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass passes the mapped views to the constructor and implements setPackagePurchase,
 * whose stored value getPackagePurchase returns.
 */
package com.belrobex.olympia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.TempPackagePurchase;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPackageDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etPackageName;

  @NonNull
  public final EditText etPayment;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputEndDate;

  @NonNull
  public final TextInputLayout inputPackageName;

  @NonNull
  public final TextInputLayout inputPaymentMethod;

  @NonNull
  public final TextInputLayout inputStartDate;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final TextView packageStatus;

  /**
   * Written by the implementation's setPackagePurchase; getPackagePurchase returns null until a
   * value has been set.
   */
  @Bindable
  protected TempPackagePurchase mPackagePurchase;

  protected FragmentPackageDetailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAmount, EditText etDiscount, EditText etEndDate,
      EditText etPackageName, EditText etPayment, EditText etStartDate, EditText etTax,
      TextInputLayout inputAmount, TextInputLayout inputEndDate, TextInputLayout inputPackageName,
      TextInputLayout inputPaymentMethod, TextInputLayout inputStartDate, ImageView ivSelectDate,
      TextView packageStatus) {
    // The local field count sizes the observers the binding can hold; the implementation passes 1,
    // for the nested Package it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDiscount = etDiscount;
    this.etEndDate = etEndDate;
    this.etPackageName = etPackageName;
    this.etPayment = etPayment;
    this.etStartDate = etStartDate;
    this.etTax = etTax;
    this.inputAmount = inputAmount;
    this.inputEndDate = inputEndDate;
    this.inputPackageName = inputPackageName;
    this.inputPaymentMethod = inputPaymentMethod;
    this.inputStartDate = inputStartDate;
    this.ivSelectDate = ivSelectDate;
    this.packageStatus = packageStatus;
  }

  /**
   * Implementations store the purchase and schedule a rebind; with null, none of the purchase's
   * getters are read.
   */
  public abstract void setPackagePurchase(@Nullable TempPackagePurchase packagePurchase);

  @Nullable
  public TempPackagePurchase getPackagePurchase() {
    return mPackagePurchase;
  }

  @NonNull
  public static FragmentPackageDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means layout params from a container are not applied to the layout's root
    // element.
    return ViewDataBinding.<FragmentPackageDetailScreenBinding>inflateInternal(inflater, R.layout.fragment_package_detail_screen, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id decides the binding class produced, which is why the cast to this type holds.
    return ViewDataBinding.<FragmentPackageDetailScreenBinding>inflateInternal(inflater, R.layout.fragment_package_detail_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageDetailScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailScreenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_package_detail_screen; the lookup by layout id
    // produces this binding type.
    return (FragmentPackageDetailScreenBinding)bind(_bindingComponent, view, R.layout.fragment_package_detail_screen);
  }
}
