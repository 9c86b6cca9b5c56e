package com.belrobex.olympia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.source.local.AppDao;
import com.belrobex.olympia.source.local.AppDatabase;
import com.belrobex.olympia.utils.AppProgressDialog;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.SingletonClass;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs the app under Robolectric against a MockWebServer that stands in for the server, with the
 * app's static state (the Room singleton, SingletonClass, EventBus, the view model factory) reset for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Context context = RuntimeEnvironment.getApplication();
    protected final MockWebServer server = new MockWebServer();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpApp() throws Exception {
        resetStatic(AppDatabase.class, "instance");
        resetStatic(EventBus.class, "defaultInstance");
        // The factory keeps the first test's Application.
        resetStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        SingletonClass.getInstance().setCityList(new ArrayList<>());
        SingletonClass.getInstance().setGenderList(new ArrayList<>());
        server.start();
        AppSharedPreference.addStringPreference(context, "preference_api_base_url", server.url("/").toString());
        // The default data counts as loaded unless a test says otherwise.
        AppSharedPreference.addBooleanPreference(context, "preference_is_default_data_user_loaded", true);
    }

    @After
    public void tearDownApp() throws Exception {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        AppProgressDialog.closeDialog();
        server.shutdown();
        AppDatabase.getInstance(context).close();
    }

    private static void resetStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected void logIn(String userType) {
        AppSharedPreference.addBooleanPreference(context, "preference_is_admin_login", true);
        AppSharedPreference.addStringPreference(context, "preference_customer_id", "c1");
        AppSharedPreference.addStringPreference(context, "preference_employee_id", "e1");
        AppSharedPreference.addStringPreference(context, "preference_api_unique_code", "code1");
        AppSharedPreference.addStringPreference(context, "preference_user_type", userType);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Runs the main looper until the condition holds: Room and Retrofit answer on other threads.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }

    protected static void idleFor(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected <T> T onStore(Callable<T> task) throws Exception {
        return AppDatabase.WRITER.submit(task).get();
    }

    protected AppDao dao() {
        return AppDatabase.getInstance(context).appDao();
    }

    protected long count(String table) throws Exception {
        return onStore(() -> {
            try (Cursor cursor = AppDatabase.getInstance(context).query("SELECT COUNT(*) FROM " + table, null)) {
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        });
    }

    protected void respond(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    protected static String status(String code, String message) {
        return "\"status\":{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}";
    }
}
