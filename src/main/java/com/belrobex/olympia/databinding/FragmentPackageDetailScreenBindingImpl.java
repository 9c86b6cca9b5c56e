/*
 * Fills the package-detail screen from a TempPackagePurchase. Six strings come straight from the
 * purchase, two of them dates passed through AppDateTime formatters, and the package name comes
 * from the purchase's nested Package. The purchase itself is not observed: setPackagePurchase only
 * raises bit 1 and requests a rebind. Instead, executeBindings registers the nested Package as
 * local field 0 on every pass that enters its main block, so name changes reported by that Package
 * reach onFieldChange, set bit 2 and rewrite only the name box. invalidateAll, run from the
 * constructor, raises bit 3, so the first pass writes every box.
 */
package com.belrobex.olympia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrobex.olympia.R;
import com.belrobex.olympia.utils.AppDateTime;

public class FragmentPackageDetailScreenBindingImpl extends FragmentPackageDetailScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 14; slot 0 is the root and slots 1 to 7 are the seven text
        // boxes found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_package_name, 8);
        sViewsWithIds.put(R.id.input_start_date, 9);
        sViewsWithIds.put(R.id.iv_select_date, 10);
        sViewsWithIds.put(R.id.input_end_date, 11);
        sViewsWithIds.put(R.id.input_payment_method, 12);
        sViewsWithIds.put(R.id.input_amount, 13);
        sViewsWithIds.put(R.id.package_status, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPackageDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, seven tagged text boxes and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPackageDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the nested Package. The slot order must match the
        // base constructor's parameters, for example etPackageName is slot 1 and etTax is slot 7.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags from all seven text boxes once they are mapped; the input
        // layouts, the image and packageStatus are found by id instead.
        this.etAmount.setTag(null);
        this.etDiscount.setTag(null);
        this.etEndDate.setTag(null);
        this.etPackageName.setTag(null);
        this.etPayment.setTag(null);
        this.etStartDate.setTag(null);
        this.etTax.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit so the first executeBindings writes all seven boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of both write masks, 0xa and 0xf.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the packagePurchase id return false and change nothing.
        boolean variableSet = true;
        // 43: id of the packagePurchase variable
        if (43 == variableId) {
            setPackagePurchase((com.belrobex.olympia.model.TempPackagePurchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackagePurchase(@Nullable com.belrobex.olympia.model.TempPackagePurchase PackagePurchase) {
        // There is no updateRegistration here, so changes inside the purchase object are not
        // watched; only its nested Package is, once executeBindings registers it.
        this.mPackagePurchase = PackagePurchase;
        synchronized(this) {
            // Bit 1 matches mask 0xa, so the amount, tax, payment and date boxes are re-read. It
            // also matches 0xf, so the nested Package and its name are re-read too.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the packagePurchase variable changed.
        notifyPropertyChanged(43);
        // Defers the work to executeBindings; repeated calls made before it runs share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whichever nested Package executeBindings last registered; other ids are
        // not in use and return false.
        switch (localFieldId) {
            case 0 :
                return onChangePackagePurchasePackageDetail((com.belrobex.olympia.model.Package) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackagePurchasePackageDetail(com.belrobex.olympia.model.Package PackagePurchasePackageDetail, int fieldId) {
        // fieldId 0 means the Package changed as a whole. Bit 0 lies only in mask 0xf, so only the
        // name box is refreshed and the six purchase boxes are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Only name is shown from the nested Package, so its other properties return false and
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so bits set by notifications during this pass survive to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packagePurchaseAmount = null;
        com.belrobex.olympia.model.TempPackagePurchase packagePurchase = mPackagePurchase;
        java.lang.String packagePurchaseTax = null;
        java.lang.String packagePurchasePackageDetailName = null;
        com.belrobex.olympia.model.Package packagePurchasePackageDetail = null;

        java.lang.String packagePurchasePaymentMethod = null;
        java.lang.String packagePurchaseTotalAmountWithTax = null;
        java.lang.String appDateTimeConvertDateYYYYMMDDPackageExpireDate = null;
        java.lang.String packagePurchasePackageStartDate = null;
        java.lang.String appDateTimeConvertDateMMDDYYYYTimePackageStartDate = null;
        java.lang.String packagePurchasePackageExpireDate = null;

        // 0xf covers all four bits, so any dirty bit re-reads the nested Package and its name. For
        // example, a name notification gives 0x4, which fails 0xa and skips the six purchase
        // fields but passes 0xf.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is bit 1 (new purchase) plus bit 3 (invalidate-all); the nested Package's bits 0
            // and 2 never reach these fields. The two AppDateTime conversions sit outside the null
            // check, so with no purchase they are handed null.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (packagePurchase != null) {
                        // read packagePurchase.amount
                        packagePurchaseAmount = packagePurchase.getAmount();
                        // read packagePurchase.tax
                        packagePurchaseTax = packagePurchase.getTax();
                        // read packagePurchase.paymentMethod
                        packagePurchasePaymentMethod = packagePurchase.getPaymentMethod();
                        // read packagePurchase.totalAmountWithTax
                        packagePurchaseTotalAmountWithTax = packagePurchase.getTotalAmountWithTax();
                        // read packagePurchase.packageStartDate
                        packagePurchasePackageStartDate = packagePurchase.getPackageStartDate();
                        // read packagePurchase.packageExpireDate
                        packagePurchasePackageExpireDate = packagePurchase.getPackageExpireDate();
                    }


                    // read AppDateTime.convertDate_MM_DD_YYYY_Time(packagePurchase.packageStartDate)
                    appDateTimeConvertDateMMDDYYYYTimePackageStartDate = AppDateTime.convertDate_MM_DD_YYYY_Time(packagePurchasePackageStartDate);
                    // read AppDateTime.convertDate_YYYY_MM_DD(packagePurchase.packageExpireDate)
                    appDateTimeConvertDateYYYYMMDDPackageExpireDate = AppDateTime.convertDate_YYYY_MM_DD(packagePurchasePackageExpireDate);
            }
            // Read on every pass through this block, so a purchase whose nested Package was
            // replaced picks up the new one.
            if (packagePurchase != null) {
                // read packagePurchase.packageDetail
                packagePurchasePackageDetail = packagePurchase.getPackageDetail();
            }


            // Re-registering on each pass moves the observer from the previous Package to the
            // current one; a null nested Package leaves nothing observed at field 0.
            updateRegistration(0, packagePurchasePackageDetail);


                // With no purchase or no nested Package, the name stays null.
                if (packagePurchasePackageDetail != null) {
                    // read packagePurchase.packageDetail.name
                    packagePurchasePackageDetailName = packagePurchasePackageDetail.getName();
                }
        }
        // Writes the six purchase-derived boxes only when their values were read above under the
        // same 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, packagePurchaseAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, packagePurchaseTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, appDateTimeConvertDateYYYYMMDDPackageExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPayment, packagePurchasePaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, appDateTimeConvertDateMMDDYYYYTimePackageStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, packagePurchaseTotalAmountWithTax);
        }
        // etPackageName is rewritten on any dirty bit, matching the read of the name above.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackageName, packagePurchasePackageDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packagePurchase.packageDetail
        flag 1 (0x2L): packagePurchase
        flag 2 (0x4L): packagePurchase.packageDetail.name
        flag 3 (0x8L): null
    flag mapping end*/
}
