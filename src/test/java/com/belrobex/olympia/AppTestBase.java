/*
 * Base class for the Robolectric tests. Each test gets a freshly started mock server and cleared
 * static singletons, and can log a user in, start activities that are torn down afterwards, and
 * read or write the Room store through its writer. Subclasses queue JSON replies with respond,
 * start screens, and then poll with idleUntil, because the app's network and database work
 * finishes on other threads.
 */
package com.belrobex.olympia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.model.User;
import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;
import com.belrobex.olympia.utils.AppProgressDialog;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.utils.SingletonClass;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs the app under Robolectric against a MockWebServer in the server's place, with the static
 * state that Robolectric keeps between tests (the Room singleton, SingletonClass, EventBus, the
 * view model factory's Application) reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Context context = RuntimeEnvironment.getApplication();
    protected final MockWebServer server = new MockWebServer();
    /**
     * Holds every controller made by start, so that tearDownApp can pause, stop and destroy each
     * activity the test opened.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpApp() throws Exception {
        // Each pair names a class and one of its static fields. Setting the field to null makes
        // the next access build a new object for this test instead of reusing the one left by the
        // previous test.
        for (Object[] field : new Object[][] {{AppDatabase.class, "instance"}, {EventBus.class, "defaultInstance"},
                {ViewModelProvider.AndroidViewModelFactory.class, "sInstance"}, {SingletonClass.class, "instance"}}) {
            java.lang.reflect.Field declared = ((Class<?>) field[0]).getDeclaredField((String) field[1]);
            // setAccessible lets the write go through even when the field is not public.
            declared.setAccessible(true);
            declared.set(null, null);
        }
        server.start();
        // The app reads its API base URL from this preference, so every call made in the test goes
        // to the mock server. Setting the loaded-data flag to true stops HomeScreen from asking
        // for default data; ProfileTest clears the flag when it wants that request.
        AppSharedPreference.addStringPreference(context, "preference_api_base_url", server.url("/").toString());
        AppSharedPreference.addBooleanPreference(context, "preference_is_default_data_user_loaded", true);
    }

    @After
    public void tearDownApp() throws Exception {
        // Each activity is driven all the way to destroy, so no activity from this test stays
        // alive into the next one.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Closes any progress dialog that is still showing before the next test begins.
        AppProgressDialog.closeDialog();
        server.shutdown();
        // Pending writes finish before the next test's store replaces this one.
        store(() -> { });
    }

    /**
     * Saves a signed-in user with fixed values (customer c1, employee e1, company 1, API code
     * code1) and sets the admin-login flag. The tests pass 0 as the user type for a customer and 1
     * for an employee.
     */
    protected void logIn(String userType) {
        User user = new User();
        user.customerId = "c1";
        user.employeeId = "e1";
        user.companyId = "1";
        user.apiUniqueCode = "code1";
        user.userType = userType;
        AppUserData.saveUserData(context, user);
        AppSharedPreference.addBooleanPreference(context, "preference_is_admin_login", true);
    }

    /**
     * setup drives the activity through create, start and resume. Its controller is recorded for
     * tearDownApp, and the running activity is returned.
     */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * The data binding of the fragment in the container.
     */
    static <T extends ViewDataBinding> T binding(FragmentActivity activity, int containerId) {
        // getBinding reads the binding from the fragment's root view. If no fragment sits in the
        // container, findFragmentById returns null and the getView call throws.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(containerId).getView());
    }

    /**
     * Runs the main looper until the condition holds: Room and Retrofit answer on other threads.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds with a 10 ms sleep between them, about ten seconds plus the
        // looper work, before failing. The condition is checked after each idle so that callbacks
        // posted to the main thread have already run.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * Runs a task on the local store's writer, after the writes before it.
     */
    protected void store(Runnable task) throws Exception {
        // get() blocks the test thread until the task finishes, and rethrows any exception from
        // the task wrapped in an ExecutionException.
        AppDatabase.WRITER.submit(task).get();
    }

    protected AppDao dao() {
        return AppDatabase.getInstance(context).appDao();
    }

    /**
     * Runs the count as a task on the writer and waits for the result. The table name is pasted
     * straight into the SQL, so it must be an existing table such as User or Classes.
     */
    protected long count(String table) throws Exception {
        return AppDatabase.WRITER.submit(() -> {
            try (Cursor cursor = AppDatabase.getInstance(context).query("SELECT COUNT(*) FROM " + table, null)) {
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        }).get();
    }

    /**
     * Example: respond("2000", "This class is full", "") queues
     * {"status":{"code":"2000","message":"This class is full"}}. A non-empty rest must begin with
     * a comma. code and message are inserted without escaping, so they must not contain quotes or
     * backslashes.
     */
    protected void respond(String code, String message, String rest) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"status\":{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}" + rest + "}"));
    }
}
