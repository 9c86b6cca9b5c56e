/*
 * Implements the package-add binding by copying four strings from a Package into the name, start
 * date, end date and amount text boxes, rewriting only the boxes whose dirty bits are set.
 * setPackageDetail registers the Package as observed local field 0, stores it and raises bit 0.
 * Property notifications from that Package arrive through onFieldChange, which maps each property
 * id to its own bit. requestRebind later runs executeBindings, which takes and clears mDirtyFlags
 * under the lock, reads the getters the bits call for and pushes the values through
 * TextViewBindingAdapter.setText. invalidateAll, called from the constructor, raises bit 5, which
 * every mask includes, so the first pass writes all four boxes.
 */
package com.belrobex.olympia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrobex.olympia.R;

public class FragmentPackageAddScreenBindingImpl extends FragmentPackageAddScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 14 of the bindings array; slot 0 is the root and slots 1 to
        // 4 are the four text boxes found through their binding tags, so they need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_package_name, 5);
        sViewsWithIds.put(R.id.input_start_date, 6);
        sViewsWithIds.put(R.id.iv_select_date, 7);
        sViewsWithIds.put(R.id.input_end_date, 8);
        sViewsWithIds.put(R.id.input_amount, 9);
        sViewsWithIds.put(R.id.input_payment_method, 10);
        sViewsWithIds.put(R.id.et_payment, 11);
        sViewsWithIds.put(R.id.et_discount, 12);
        sViewsWithIds.put(R.id.et_tax, 13);
        sViewsWithIds.put(R.id.btn_book_package, 14);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPackageAddScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, four tagged boxes and ten id-mapped views, indices 0 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPackageAddScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single Package registration
        // at id 0. Each cast picks a slot, for example etPackageName is slot 1 and etAmount is
        // slot 4, and the order must stay aligned with the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that let mapBindings find the four bound boxes; etDiscount,
        // etPayment and etTax are found by id and are not touched here.
        this.etAmount.setTag(null);
        this.etEndDate.setTag(null);
        this.etPackageName.setTag(null);
        this.etStartDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four boxes, with null
        // text if no Package has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the invalidate-all bit; assigning rather than OR-ing replaces
                // the field's all-ones starting value with just this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids are ignored and reported with false.
        boolean variableSet = true;
        // 42: id of the packageDetail variable
        if (42 == variableId) {
            setPackageDetail((com.belrobex.olympia.model.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageDetail(@Nullable com.belrobex.olympia.model.Package PackageDetail) {
        // Moves the observer at local field 0 onto the new Package, so notifications from the old
        // one stop reaching onFieldChange; with null, nothing stays observed.
        updateRegistration(0, PackageDetail);
        this.mPackageDetail = PackageDetail;
        synchronized(this) {
            // Bit 0 is in every read mask, so a new Package refreshes all four boxes.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that the packageDetail variable changed, using the
        // same id that setVariable accepts.
        notifyPropertyChanged(42);
        // Schedules executeBindings instead of running it now; several setter calls made before it
        // runs share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Package registered in setPackageDetail and no other local field
        // exists, so other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePackageDetail((com.belrobex.olympia.model.Package) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageDetail(com.belrobex.olympia.model.Package PackageDetail, int fieldId) {
        // fieldId 0 signals that the whole object changed, so bit 0 refreshes all four boxes. For
        // example, a change to name alone (39) sets 0x2, which matches mask 0x23 but not 0x31, so
        // only etPackageName is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // price
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids of the Package are not shown on this screen, so they return false and
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means notifications that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageDetailPrice = null;
        com.belrobex.olympia.model.Package packageDetail = mPackageDetail;
        java.lang.String packageDetailStartTime = null;
        java.lang.String packageDetailEndTime = null;
        java.lang.String packageDetailName = null;

        // 0x3f covers all six bits. Each inner mask is bit 0 plus bit 5 plus one property's bit,
        // for example 0x31 = 0x1 | 0x10 | 0x20 for price.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                // With a null Package each string stays null, and the matching box is then set to
                // null text.
                if (packageDetail != null) {
                    // read PackageDetail.name
                    packageDetailName = packageDetail.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (packageDetail != null) {
                    // read PackageDetail.price
                    packageDetailPrice = packageDetail.getPrice();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (packageDetail != null) {
                    // read PackageDetail.startTime
                    packageDetailStartTime = packageDetail.getStartTime();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (packageDetail != null) {
                    // read PackageDetail.endTime
                    packageDetailEndTime = packageDetail.getEndTime();
                }
            }
        }
        // The writes reuse the masks of the reads above, so a box is written only when its string
        // was freshly read.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, packageDetailPrice);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, packageDetailEndTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackageName, packageDetailName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, packageDetailStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageDetail
        flag 1 (0x2L): packageDetail.name
        flag 2 (0x4L): packageDetail.startTime
        flag 3 (0x8L): packageDetail.endTime
        flag 4 (0x10L): packageDetail.price
        flag 5 (0x20L): null
    flag mapping end*/
}
