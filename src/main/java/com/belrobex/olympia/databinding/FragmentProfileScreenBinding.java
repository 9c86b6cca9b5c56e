/*
 * Declares the profile screen's views as public final fields, plus the User variable that
 * FragmentProfileScreenBindingImpl binds. The Impl constructor looks each view up by its slot and
 * passes it here, so this constructor's parameter order must stay in step with the Impl's super
 * call. setUser is implemented in the Impl, and that is where mUser gets stored.
 */
package com.belrobex.olympia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrobex.olympia.model.User;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_profile_screen. The bindable User fills the name, birth date,
 * e-mail, mobile and address fields; gender and city are written by the screen.
 */
public abstract class FragmentProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpdateProfile;

  @NonNull
  public final TextInputLayout profileCityLay;

  @NonNull
  public final TextInputLayout profileGenderDopLay;

  /**
   * Written by setUser in the Impl and read once per pass by its executeBindings.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0, so
   * none are watched.
   */
  protected FragmentProfileScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etCity, EditText etDob,
      EditText etEmailId, EditText etFirstName, EditText etGender, EditText etLastName,
      EditText etMobileNo, ImageView ivBack, ImageView ivUpdateProfile,
      TextInputLayout profileCityLay, TextInputLayout profileGenderDopLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etEmailId = etEmailId;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.ivBack = ivBack;
    this.ivUpdateProfile = ivUpdateProfile;
    this.profileCityLay = profileCityLay;
    this.profileGenderDopLay = profileGenderDopLay;
  }

  public abstract void setUser(@Nullable User user);
}
