/*
 * Starts HomeScreen against whatever server its stored settings point at, presses refresh on the
 * schedule, and prints the title and the class rows it shows for today. It uses AppTestBase's
 * static helpers but not its setup, so no static state is reset and no mock server is started.
 */
package com.belrobex.olympia;

import android.view.View;
import android.widget.TextView;

import com.belrobex.olympia.databinding.FragmentScheduleScreenBinding;
import com.belrobex.olympia.view.ui.activity.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start, not a test: HomeScreen against the stub server, refreshed, printing the
 * classes of today that it shows. Run with: mvn -B test -Dtest=HomeScreenExample
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {

    @Test
    public void start() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        FragmentScheduleScreenBinding binding = AppTestBase.binding(home, R.id.home_container);
        binding.ivRefresh.performClick();
        // Waits until the refresh's progress dialog is hidden. A dialog must exist here, because
        // getLatestDialog returns null when there is none.
        AppTestBase.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // About a hundred more idle-and-sleep rounds give later store updates time to reach the
        // list.
        for (int i = 0; i < 100; i++) {
            AppTestBase.idleUntil(() -> true);
            Thread.sleep(10);
        }
        System.out.println("Today's classes on " + home.getTitle() + ":");
        // tvTrainer becomes visible when the day has no classes, as ScheduleScreenTest checks, so
        // its text is printed in place of rows.
        if (binding.tvTrainer.getVisibility() == View.VISIBLE) {
            System.out.println("  " + binding.tvTrainer.getText());
        }
        for (int i = 0; i < binding.rvSchedules.getChildCount(); i++) {
            View row = binding.rvSchedules.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tv_class_name)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.tv_class_time)).getText());
        }
    }
}
