/*
 * Drives the class-booking screen of DetailScreen against queued server replies. The cases are a
 * successful booking, a refusal, an expired API code that forces a logout, no network, a server
 * error, and the login screen that booking opens when nobody is signed in. Each test builds the
 * screen with confirm, queues replies with respond, and waits with idleUntil or alertAfterIdle. It
 * then checks what the server received, the Room row counts, the preferences, the toasts and the
 * next activity started.
 */
package com.belrobex.olympia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.belrobex.olympia.databinding.FragmentScheduleBookingScreenBinding;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.utils.Utils;
import com.belrobex.olympia.view.ui.activity.DetailScreen;
import com.belrobex.olympia.view.ui.activity.HomeScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Booking a class with Confirm, and the login screen it opens.
 */
public class BookingTest extends AppTestBase {

    private DetailScreen detail;

    /**
     * Opens DetailScreen on the booking fragment for class 5 (Yoga, today, trainer t1) and presses
     * Confirm straight away. The caller must therefore log in, or not, and queue its replies
     * before calling.
     */
    private void confirm() {
        detail = start(DetailScreen.class, new Intent(context, DetailScreen.class)
                .putExtra("extra_screen_name", "screen_name_schedule_detail")
                .putExtra("extra_booking_class_detail", ScheduleScreenTest.classes("5", "Yoga", LocalDate.now(), "t1"))
                .putExtra("extra_is_booking_screen", true));
        FragmentScheduleBookingScreenBinding booking = binding(detail, android.R.id.content);
        booking.btnConfirmBooking.performClick();
    }

    private static String alertAfterIdle() throws Exception {
        // Waits past the progress dialog. ProgressDialog extends AlertDialog, so the wait ends
        // only when the latest alert is some other AlertDialog, and that dialog's message is
        // returned.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private String nextStarted() {
        // Returns the class name of the activity the detail screen asked to start next.
        // Robolectric removes the intent as it returns it, so a second call sees the following
        // one.
        return shadowOf(detail).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bookingStoresTheBookingAndPurchaseAndCloses() throws Exception {
        logIn("0");
        respond("1000", "ok", ",\"data\":{\"classBooking\":{\"bookingId\":\"b1\"},\"packagePurchase\":{\"packagePurchaseId\":\"p1\"}}");
        confirm();
        idleUntil(detail::isFinishing);
        // The form body combines the code and customer id from logIn, class 5 from confirm, and
        // company 1.
        assertEquals("apiUniqueCode=code1&customerId=c1&classId=5&companyId=1", server.takeRequest().getBody().readUtf8());
        // A single reply fills both tables: its classBooking object and its packagePurchase object
        // each become one row.
        assertEquals(1, count("BookingClass"));
        assertEquals(1, count("PackagePurchase"));
        assertEquals(context.getString(R.string.class_book_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedBookingAlertsTheServersMessage() throws Exception {
        logIn("0");
        respond("2000", "This class is full", "");
        confirm();
        assertEquals("This class is full", alertAfterIdle());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void replacedApiCodeLogsTheCustomerOrTheEmployeeOut() throws Exception {
        // Each row holds a user type, the expected logout path, and the field that follows
        // customerId in the logout body. Type 0 is the customer case and type 1 the employee case.
        for (String[] userType : new String[][] {{"0", "/logoutUser", "companyId=1"}, {"1", "/logoutEmployee", "employeeId=e1"}}) {
            logIn(userType[0]);
            // Set again on each pass, because the previous pass's logout cleared it, as the later
            // assertion checks.
            AppSharedPreference.addBooleanPreference(context, "preference_is_default_data_user_loaded", true);
            // Code 3000 on the booking reply leads to the logout. The 1000 reply queued after it
            // answers the logout call.
            respond("3000", "expired", "");
            respond("1000", "ok", "");
            confirm();
            idleUntil(detail::isFinishing);
            assertEquals(HomeScreen.class.getName(), nextStarted());
            // Discards the booking request so that the next request taken is the logout.
            server.takeRequest();
            RecordedRequest logout = server.takeRequest();
            assertEquals(userType[1], logout.getPath());
            // Only the start of the body is compared, so any fields after the checked one are
            // ignored.
            assertTrue(logout.getBody().readUtf8().startsWith("apiUniqueCode=code1&customerId=c1&" + userType[2]));
            assertFalse(AppSharedPreference.getBooleanPreference(context, "preference_is_admin_login", true));
            assertFalse(AppSharedPreference.getBooleanPreference(context, "preference_is_default_data_user_loaded", true));
            assertEquals(context.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void offlineShowsTheToastWithoutCallingOrWaiting() throws Exception {
        logIn("0");
        // With no active network, the test expects the no-network toast, no dialog at all, and
        // zero requests to the server.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        confirm();
        assertEquals(context.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aFailedCallClosesTheProgressAndAlertsItsMessage() throws Exception {
        logIn("0");
        server.enqueue(new MockResponse().setResponseCode(500));
        confirm();
        // Captured before the wait, so the progress dialog can still be checked after the error
        // alert has replaced it as the latest dialog.
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        // server_error is formatted with the HTTP status, here 500.
        assertEquals(context.getString(R.string.server_error, 500), alertAfterIdle());
        assertFalse(progress.isShowing());
    }

    @Test
    public void notLoggedInOpensTheLoginScreenWhichReturnsToTheClass() throws Exception {
        // Without logIn, Confirm starts the login screen instead of booking. Its intent carries
        // extra_is_indirect_screen set to true and is then started as a new DetailScreen.
        confirm();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("extra_is_indirect_screen", false));
        DetailScreen login = start(DetailScreen.class, intent);
        ((EditText) login.findViewById(R.id.et_email_id)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        respond("1000", "ok", ",\"data\":{\"customerId\":\"c9\",\"employeeId\":\"e9\",\"companyId\":\"3\","
                + "\"apiUniqueCode\":\"k9\",\"userType\":\"1\"}");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(login::isFinishing);

        // The @ in the e-mail address arrives percent-encoded as %40 in the form body.
        assertEquals("emailId=ann%40example.com&password=secret&companyId=1", server.takeRequest().getBody().readUtf8());
        assertTrue(AppSharedPreference.getBooleanPreference(context, "preference_is_admin_login", false));
        // The reply's fields become the signed-in user: customer c9, employee e9, company 3, code
        // k9 and type 1.
        assertEquals("c9 e9 3 k9 1", String.join(" ", AppUserData.getCustomerID(context), AppUserData.getEmployeeID(context),
                AppUserData.getCompanyID(context), AppUserData.getAPIUniqueCode(context), Utils.getUserTypeSharePref(context)));
        assertEquals(1, count("User"));
        // An indirect login only finishes, which returns to the class screen beneath it, and
        // starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void directLoginAlertsARefusalThenOpensHome() throws Exception {
        // Login opened directly: a refusal shows the server's message and leaves the admin flag
        // unset. A retry answered with code 1000 finishes the screen and starts HomeScreen.
        detail = start(DetailScreen.class, new Intent(context, DetailScreen.class).putExtra("extra_screen_name", "screen_name_login"));
        respond("2000", "Invalid e-mail or password", "");
        detail.findViewById(R.id.btn_login).performClick();
        assertEquals("Invalid e-mail or password", alertAfterIdle());
        assertFalse(AppSharedPreference.getBooleanPreference(context, "preference_is_admin_login", false));

        respond("1000", "ok", ",\"data\":{\"customerId\":\"c9\"}");
        detail.findViewById(R.id.btn_login).performClick();
        idleUntil(detail::isFinishing);
        assertEquals(HomeScreen.class.getName(), nextStarted());
    }
}
