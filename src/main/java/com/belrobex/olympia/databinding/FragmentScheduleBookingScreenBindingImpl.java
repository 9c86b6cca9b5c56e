/*
 * Shows a Classes on the booking form. The constructor maps the inflated views into 10 slots,
 * passes them to the parent and marks everything dirty. setClasses stores the value and sets a
 * dirty bit. executeBindings, run later by the library, takes and clears the bits under the lock
 * and writes seven Classes fields into the EditTexts. The trainer name field and the confirm
 * button are only looked up by id and are never written here.
 */
package com.belrobex.olympia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrobex.olympia.BR;
import com.belrobex.olympia.R;

public class FragmentScheduleBookingScreenBindingImpl extends FragmentScheduleBookingScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, slots 1–7 the bound EditTexts, 8–9 the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_trainer_name, 8);
        sViewsWithIds.put(R.id.btn_confirm_booking, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleBookingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots because the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: for example, etDate is slot
     * 5 and etTrainerName is slot 8.
     */
    private FragmentScheduleBookingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the binding tags of the seven bound EditTexts and of the root once mapBindings
        // has placed them.
        this.etAvailableSeats.setTag(null);
        this.etClassName.setTag(null);
        this.etDate.setTag(null);
        this.etEndTime.setTag(null);
        this.etPackageName.setTag(null);
        this.etSeatLimit.setTag(null);
        this.etStartTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules a first pass that
        // empties the fields while mClasses is still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0x2, which falls inside the 0x3 mask that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Accepts only BR.classes (12); any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classes == variableId) {
            setClasses((com.belrobex.olympia.model.Classes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1, notifies listeners of the classes property and requests a rebind, so the
     * views update on the next pass rather than at once.
     */
    public void setClasses(@Nullable com.belrobex.olympia.model.Classes Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked block, so a setClasses during the writes
        // leaves its bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrobex.olympia.model.Classes classes = mClasses;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null classes the EditTexts are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClassName, classes != null ? classes.className : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackageName, classes != null ? classes.packageName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartTime, classes != null ? classes.startTime : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndTime, classes != null ? classes.endTime : null);
            // The date field shows the class's day value, not a calendar date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, classes != null ? classes.day : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSeatLimit, classes != null ? classes.seatLimit : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAvailableSeats, classes != null ? classes.availableSeats : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
