/*
 * Fills the profile views from a User. The constructor maps the inflated views into 13 slots,
 * hands them to the abstract parent and marks everything dirty. setUser stores the user and sets a
 * dirty bit. The library then runs executeBindings, which takes and clears the bits under the lock
 * and writes six User fields into the EditTexts. Gender, city and the two icons are only looked up
 * by id and are never written here.
 */
package com.belrobex.olympia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrobex.olympia.BR;
import com.belrobex.olympia.R;

public class FragmentProfileScreenBindingImpl extends FragmentProfileScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, slots 1–6 the bound EditTexts, 7–12 the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_update_profile, 8);
        sViewsWithIds.put(R.id.profile_gender_dop_lay, 9);
        sViewsWithIds.put(R.id.et_gender, 10);
        sViewsWithIds.put(R.id.profile_city_lay, 11);
        sViewsWithIds.put(R.id.et_city, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 slots because the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: etAddress comes first but
     * is slot 6. Each cast must fit the inflated view, or construction throws ClassCastException.
     */
    private FragmentProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the binding tags of the bound views once mapBindings has used them to place the
        // views in their slots.
        this.etAddress.setTag(null);
        this.etDob.setTag(null);
        this.etEmailId.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMobileNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first pass,
        // which empties the fields while mUser is still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which replaces the all-ones start value. executeBindings tests the mask
     * 0x3, so this bit alone makes all six fields be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, or from any setUser, until executeBindings has zeroed the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.user (61) is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.belrobex.olympia.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1, so it joins any bits already pending. It then notifies listeners of the user
     * property and requests a rebind, so the views update on a later pass rather than at once.
     */
    public void setUser(@Nullable com.belrobex.olympia.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked block. A setUser that arrives during the
        // writes therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six fields come from the same User even if setUser runs meanwhile.
        com.belrobex.olympia.model.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user the EditTexts are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, user != null ? user.firstName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, user != null ? user.lastName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, user != null ? user.dob : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, user != null ? user.emailId : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, user != null ? user.mobileNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, user != null ? user.address : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
