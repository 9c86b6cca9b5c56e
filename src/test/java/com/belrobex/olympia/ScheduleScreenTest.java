/*
 * Tests the schedule fragment in HomeScreen. It covers listing the stored classes of today and of
 * a day picked on the calendar, replacing them from the server on refresh, and opening a class's
 * detail with its trainer's name. startHome stores classes through the writer, starts HomeScreen
 * and waits until the list has rows. pick calls the fragment's date listener directly, as a
 * calendar tap would.
 */
package com.belrobex.olympia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrobex.olympia.databinding.FragmentScheduleBookingScreenBinding;
import com.belrobex.olympia.databinding.FragmentScheduleScreenBinding;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.model.Trainer;
import com.belrobex.olympia.view.ui.activity.DetailScreen;
import com.belrobex.olympia.view.ui.activity.HomeScreen;
import com.belrobex.olympia.view.ui.fragment.ScheduleScreen;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

/**
 * The schedule of a day, its refresh from the server, and opening a class.
 */
public class ScheduleScreenTest extends AppTestBase {

    private static final LocalDate TODAY = LocalDate.now();

    /**
     * The class's day is the full English weekday name of date, such as Monday, and its seat limit
     * is 20. The screens match classes by that name, so a date four days ahead finds nothing while
     * today's weekday does.
     */
    static Classes classes(String id, String name, LocalDate date, String trainerId) {
        Classes classes = new Classes();
        classes.classId = id;
        classes.className = name;
        classes.day = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        classes.trainerId = trainerId;
        classes.seatLimit = "20";
        return classes;
    }

    private HomeScreen home;
    private FragmentScheduleScreenBinding schedule;

    private void startHome(Classes... stored) throws Exception {
        store(() -> dao().addClasses(Arrays.asList(stored)));
        home = start(HomeScreen.class, null);
        schedule = binding(home, R.id.home_container);
        // Waits for at least one row, so each caller must store a class for today.
        idleUntil(() -> schedule.rvSchedules.getChildCount() > 0);
    }

    private String row(int position) {
        return ((TextView) schedule.rvSchedules.getChildAt(position).findViewById(R.id.tv_class_name)).getText().toString();
    }

    /**
     * Months are zero-based in this listener, so one is subtracted: a date in March passes 2.
     */
    private void pick(LocalDate date) {
        ((ScheduleScreen) home.getSupportFragmentManager().findFragmentById(R.id.home_container))
                .onSelectedDayChange(schedule.calendar, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    @Test
    public void listsTheClassesOfTodayAndOfAPickedDate() throws Exception {
        startHome(classes("1", "Yoga", TODAY, "t1"), classes("2", "Boxing", TODAY.plusDays(2), "t1"));
        assertEquals("Yoga", row(0));

        // Two days ahead is another weekday, so only Boxing is listed and the no-class message
        // stays hidden.
        pick(TODAY.plusDays(2));
        idleUntil(() -> row(0).equals("Boxing"));
        assertEquals(View.GONE, schedule.tvTrainer.getVisibility());

        // No class is stored for four days ahead, so the message is shown and the list is hidden.
        pick(TODAY.plusDays(4));
        idleUntil(() -> schedule.tvTrainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, schedule.rvSchedules.getVisibility());
    }

    @Test
    public void refreshReplacesTheStoreWithTheServersClassesAndShowsToday() throws Exception {
        startHome(classes("1", "Old", TODAY, "t1"));
        // The reply carries one class, Spinning, on today's weekday name, which is taken from a
        // throwaway classes call.
        respond("1000", "ok", ",\"data\":[{\"classId\":\"7\",\"className\":\"Spinning\",\"day\":\"" + classes("", "", TODAY, "").day + "\"}]");
        // Moves the calendar thirty days back (86400000 ms per day), so the test can see refresh
        // bring it back to today.
        schedule.calendar.setDate(System.currentTimeMillis() - 30L * 86400000);

        schedule.ivRefresh.performClick();
        idleUntil(() -> schedule.rvSchedules.getChildCount() == 1 && row(0).equals("Spinning"));
        assertEquals("/classes?companyId=1", server.takeRequest().getPath());
        // The stored Old row is gone, and the table holds only the server's class.
        assertEquals(1, count("Classes"));
        // Being within one day of now counts as today.
        assertTrue(Math.abs(schedule.calendar.getDate() - System.currentTimeMillis()) < 86400000);
    }

    @Test
    public void aTapOpensTheClassWithItsTrainersNameOrNA() throws Exception {
        Trainer trainer = new Trainer();
        trainer.trainerId = "t1";
        trainer.fName = "Ann";
        trainer.lName = "Lee";
        store(() -> dao().addTrainers(Arrays.asList(trainer)));
        startHome(classes("1", "Yoga", TODAY, "t1"), classes("2", "Zumba", TODAY, "none"));

        // Position 0 is Yoga, whose trainer t1 is stored, so the first and last names are shown
        // joined by a space. Position 1 is Zumba, whose trainer id matches no stored trainer, so
        // N/A is shown.
        for (int position = 0; position < 2; position++) {
            schedule.rvSchedules.getChildAt(position).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals("screen_name_schedule_detail", intent.getStringExtra("extra_screen_name"));
            FragmentScheduleBookingScreenBinding detail = binding(start(DetailScreen.class, intent), android.R.id.content);
            // Waits for the trainer name, which arrives from the store after the screen has
            // opened.
            idleUntil(() -> detail.etTrainerName.length() > 0);
            assertEquals(position == 0 ? "Yoga" : "Zumba", detail.etClassName.getText().toString());
            assertEquals("20", detail.etSeatLimit.getText().toString());
            assertEquals(View.VISIBLE, detail.btnConfirmBooking.getVisibility());
            assertEquals(position == 0 ? "Ann Lee" : "N/A", detail.etTrainerName.getText().toString());
        }
    }
}
