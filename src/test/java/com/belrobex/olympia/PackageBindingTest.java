/*
 * Inflates the package add, list and detail layouts on their own, outside any activity, and checks
 * the text that their data bindings put into the views. The add form is checked to follow later
 * edits of its bound Package. The detail form is checked both with and without a
 * TempPackagePurchase, including how its dates are shown.
 */
package com.belrobex.olympia;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belrobex.olympia.databinding.FragmentPackageAddScreenBinding;
import com.belrobex.olympia.databinding.FragmentPackageDetailScreenBinding;
import com.belrobex.olympia.databinding.FragmentPackageListScreenBinding;
import com.belrobex.olympia.model.Package;
import com.belrobex.olympia.model.TempPackagePurchase;

import org.junit.Test;

/**
 * The package bindings inflated through DataBindingUtil.
 */
public class PackageBindingTest extends AppTestBase {

    private <T> T inflate(int layoutId) {
        // Inflates with the app's AppTheme applied to the context. The cast is unchecked, so the
        // caller's binding type must match the layout id.
        return (T) DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)), layoutId, null, false);
    }

    /**
     * Appends each view's text followed by a bar, so three empty views give "|||".
     */
    private static String texts(TextView... views) {
        StringBuilder builder = new StringBuilder();
        for (TextView view : views) {
            builder.append(view.getText()).append('|');
        }
        return builder.toString();
    }

    private static Package gold() {
        Package gold = new Package();
        gold.setName("Gold");
        gold.setStartTime("2026-01-01");
        gold.setEndTime("2026-02-01");
        gold.setPrice("99");
        return gold;
    }

    @Test
    public void addFormShowsAPackageAndFollowsItsNameChangesAndListHasItsViews() {
        FragmentPackageAddScreenBinding add = inflate(R.layout.fragment_package_add_screen);
        Package gold = gold();
        add.setPackageDetail(gold);
        add.executePendingBindings();
        assertEquals("Gold|2026-01-01|2026-02-01|99|", texts(add.etPackageName, add.etStartDate, add.etEndDate, add.etAmount));
        // The new name appears after the next executePendingBindings, so the binding must be
        // observing the Package's name.
        gold.setName("Platinum");
        add.executePendingBindings();
        assertEquals("Platinum", add.etPackageName.getText().toString());

        FragmentPackageListScreenBinding list = inflate(R.layout.fragment_package_list_screen);
        assertEquals(R.id.rv_packages, list.rvPackages.getId());
        assertEquals(R.id.tv_no_package_available, list.tvNoPackageAvailable.getId());
    }

    @Test
    public void detailShowsAPurchaseWithConvertedDatesAndEmptyFieldsWithoutOne() {
        FragmentPackageDetailScreenBinding detail = inflate(R.layout.fragment_package_detail_screen);
        detail.executePendingBindings();
        // With no purchase set, all three fields come out empty instead of failing.
        assertEquals("|||", texts(detail.etPackageName, detail.etStartDate, detail.etEndDate));

        TempPackagePurchase purchase = new TempPackagePurchase();
        purchase.packageStartDate = "2026-12-17 18:30:00";
        purchase.packageExpireDate = "2027-01-16 18:30:00";
        purchase.amount = "40";
        purchase.packageDetail = gold();
        detail.setPackagePurchase(purchase);
        detail.executePendingBindings();
        // Start 2026-12-17 18:30:00 is shown as 12/17/2026 06:30 PM (month/day/year on a 12-hour
        // clock). The expiry shows only its date part, 2027-01-16, and the name comes from the
        // nested package.
        assertEquals("Gold|12/17/2026 06:30 PM|2027-01-16|40|", texts(detail.etPackageName, detail.etStartDate, detail.etEndDate, detail.etAmount));
    }
}
