package com.belrobex.olympia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.belrobex.olympia.view.ui.fragment.ScheduleBookingScreen;
import com.belrobex.olympia.view.ui.fragment.ScheduleScreen;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Jobs 1 to 3: the schedule of a day, its refresh from the server, and opening a class.
 */
public class ScheduleScreenTest extends AppTestBase {

    private static final LocalDate TODAY = LocalDate.now();

    private static String dayName(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static Classes classes(String id, String name, String day, String trainerId) {
        Classes classes = new Classes();
        classes.classId = id;
        classes.companyId = "1";
        classes.className = name;
        classes.day = day;
        classes.trainerId = trainerId;
        classes.startTime = "09:00";
        classes.endTime = "10:00";
        classes.seatLimit = "20";
        classes.availableSeats = "5";
        return classes;
    }

    private ScheduleScreen scheduleOf(HomeScreen home) {
        return (ScheduleScreen) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    private static FragmentScheduleScreenBinding bindingOf(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static String rowName(RecyclerView recyclerView, int position) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_class_name)).getText().toString();
    }

    @Test
    public void listsTheClassesOfTodayAndOfAPickedDate() throws Exception {
        LocalDate otherDate = TODAY.plusDays(2);
        onStore(() -> {
            dao().addClasses(Arrays.asList(classes("1", "Yoga", dayName(TODAY), "t1"),
                    classes("2", "Boxing", dayName(otherDate), "t1")));
            return null;
        });
        HomeScreen home = start(HomeScreen.class, null);
        FragmentScheduleScreenBinding binding = bindingOf(scheduleOf(home));
        idleUntil(() -> binding.rvSchedules.getVisibility() == View.VISIBLE && binding.rvSchedules.getChildCount() == 1);
        assertEquals("Yoga", rowName(binding.rvSchedules, 0));
        assertEquals(View.GONE, binding.tvTrainer.getVisibility());

        scheduleOf(home).onSelectedDayChange(binding.calendar, otherDate.getYear(), otherDate.getMonthValue() - 1,
                otherDate.getDayOfMonth());
        idleUntil(() -> binding.rvSchedules.getChildCount() == 1 && rowName(binding.rvSchedules, 0).equals("Boxing"));

        LocalDate emptyDate = TODAY.plusDays(4);
        scheduleOf(home).onSelectedDayChange(binding.calendar, emptyDate.getYear(), emptyDate.getMonthValue() - 1,
                emptyDate.getDayOfMonth());
        idleUntil(() -> binding.tvTrainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.rvSchedules.getVisibility());
    }

    @Test
    public void refreshReplacesTheStoreWithTheServersClassesAndShowsToday() throws Exception {
        onStore(() -> {
            dao().addClasses(Arrays.asList(classes("old", "Old class", dayName(TODAY), "t1")));
            return null;
        });
        respond("{" + status("1000", "ok") + ",\"data\":[{\"classId\":\"7\",\"companyId\":\"1\",\"className\":\"Spinning\","
                + "\"day\":\"" + dayName(TODAY) + "\",\"startTime\":\"18:00\",\"endTime\":\"19:00\"}]}");
        HomeScreen home = start(HomeScreen.class, null);
        FragmentScheduleScreenBinding binding = bindingOf(scheduleOf(home));
        idleUntil(() -> binding.rvSchedules.getChildCount() == 1);
        binding.calendar.setDate(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);

        binding.ivRefresh.performClick();
        idleUntil(() -> binding.rvSchedules.getChildCount() == 1 && rowName(binding.rvSchedules, 0).equals("Spinning"));

        assertEquals("/classes?companyId=1", server.takeRequest().getPath());
        assertEquals(1, count("Classes"));
        assertTrue(Math.abs(binding.calendar.getDate() - System.currentTimeMillis()) < 24 * 3600 * 1000);
    }

    @Test
    public void aTapOpensTheClassWithItsTrainersName() throws Exception {
        Trainer trainer = new Trainer();
        trainer.trainerId = "t1";
        trainer.fName = "Ann";
        trainer.lName = "Lee";
        onStore(() -> {
            dao().addTrainers(Arrays.asList(trainer));
            dao().addClasses(Arrays.asList(classes("1", "Yoga", dayName(TODAY), "t1"),
                    classes("2", "Zumba", dayName(TODAY), "nobody")));
            return null;
        });
        HomeScreen home = start(HomeScreen.class, null);
        FragmentScheduleScreenBinding binding = bindingOf(scheduleOf(home));
        idleUntil(() -> binding.rvSchedules.getChildCount() == 2);

        String[] trainerNames = new String[2];
        for (int position = 0; position < 2; position++) {
            binding.rvSchedules.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(DetailScreen.class.getName(), intent.getComponent().getClassName());
            assertEquals("screen_name_schedule_detail", intent.getStringExtra("extra_screen_name"));
            assertTrue(intent.getBooleanExtra("extra_is_booking_screen", false));

            DetailScreen detail = start(DetailScreen.class, intent);
            ScheduleBookingScreen screen = (ScheduleBookingScreen) detail.getSupportFragmentManager()
                    .findFragmentById(android.R.id.content);
            FragmentScheduleBookingScreenBinding booking = DataBindingUtil.getBinding(screen.getView());
            idleUntil(() -> booking.etTrainerName.getText().length() > 0);
            assertEquals(position == 0 ? "Yoga" : "Zumba", booking.etClassName.getText().toString());
            assertEquals("20", booking.etSeatLimit.getText().toString());
            assertEquals(View.VISIBLE, booking.btnConfirmBooking.getVisibility());
            trainerNames[position] = booking.etTrainerName.getText().toString();
        }
        assertEquals("Ann Lee", trainerNames[0]);
        assertEquals("N/A", trainerNames[1]);
        assertFalse(home.isFinishing());
    }
}
