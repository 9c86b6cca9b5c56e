/*
 * Declares the view handles for the package-add layout: fourteen non-null view fields (one button,
 * seven text boxes, five input layouts and one image) plus a bindable Package kept in
 * mPackageDetail. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_package_add_screen. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields through the
 * constructor and implements setPackageDetail, whose stored value getPackageDetail returns.
 */
package com.belrobex.olympia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrobex.olympia.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPackageAddScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookPackage;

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

  /**
   * Assigned by the implementation's setPackageDetail before it requests a rebind;
   * getPackageDetail returns null until a value has been set.
   */
  @Bindable
  protected com.belrobex.olympia.model.Package mPackageDetail;

  protected FragmentPackageAddScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookPackage, EditText etAmount, EditText etDiscount,
      EditText etEndDate, EditText etPackageName, EditText etPayment, EditText etStartDate,
      EditText etTax, TextInputLayout inputAmount, TextInputLayout inputEndDate,
      TextInputLayout inputPackageName, TextInputLayout inputPaymentMethod,
      TextInputLayout inputStartDate, ImageView ivSelectDate) {
    // The local field count sizes how many observables the binding can track; the implementation
    // passes 1 for the single Package it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookPackage = btnBookPackage;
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
  }

  /**
   * Implementations store the value in mPackageDetail and schedule a rebind so the bound text
   * boxes refresh; with null, those boxes receive null text.
   */
  public abstract void setPackageDetail(@Nullable com.belrobex.olympia.model.Package packageDetail);

  @Nullable
  public com.belrobex.olympia.model.Package getPackageDetail() {
    return mPackageDetail;
  }

  @NonNull
  public static FragmentPackageAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component; the view is created with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means layout params from a container are not applied
    // to the layout's root element.
    return ViewDataBinding.<FragmentPackageAddScreenBinding>inflateInternal(inflater, R.layout.fragment_package_add_screen, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id decides which binding class is produced, which is why the cast to
    // FragmentPackageAddScreenBinding holds for this layout.
    return ViewDataBinding.<FragmentPackageAddScreenBinding>inflateInternal(inflater, R.layout.fragment_package_add_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentPackageAddScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageAddScreenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_package_add_screen; ViewDataBinding.bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return (FragmentPackageAddScreenBinding)bind(_bindingComponent, view, R.layout.fragment_package_add_screen);
  }
}
