/*
 * Shows a calendar and the list of classes stored locally for the selected day, read through
 * ClassesViewModel. The first load uses the current day. Each calendar tap turns the picked date
 * into a month/day/year string and asks AppDateTime for its day before querying again. The refresh
 * icon fetches classes from the server by company id, replaces every stored class, moves the
 * calendar back to today and reloads today's list. Results are copied into classesList, which the
 * adapter displays, and tapping an entry opens DetailScreen in booking mode for that class.
 */
package com.belrobex.olympia.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrobex.olympia.R;
import com.belrobex.olympia.databinding.FragmentScheduleScreenBinding;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.source.OnClickRecyclerView;
import com.belrobex.olympia.source.pojo.PojoScheduleClasses;
import com.belrobex.olympia.utils.AppDateTime;
import com.belrobex.olympia.utils.AppProgressDialog;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.view.adapter.ClassesAdapter;
import com.belrobex.olympia.view.ui.activity.DetailScreen;
import com.belrobex.olympia.viewmodel.APIViewModel;
import com.belrobex.olympia.viewmodel.ClassesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ScheduleScreen extends Fragment implements CalendarView.OnDateChangeListener {

    private FragmentScheduleScreenBinding viewBinding;

    private List<Classes> classesList;
    private ClassesAdapter adapter;
    private ClassesViewModel classesViewModel;
    /**
     * Observer for the server refresh; listObserver below handles the locally stored list for a
     * day.
     */
    private Observer<PojoScheduleClasses> scheduleClassesObserver;
    private APIViewModel apiViewModel;
    private Observer<List<Classes>> listObserver;


    public ScheduleScreen() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_screen, container, false);
        initializations();

        /******** Clicks ********/

        clicks();

        Log.d("check_data",AppDateTime.getCurrentDay());
        // Classes are queried by the day string from AppDateTime rather than by full date, so the
        // same stored entries serve every date that maps to that day.
        classesViewModel.getClasses(AppDateTime.getCurrentDay()).observe(getViewLifecycleOwner(), listObserver);
        return viewBinding.getRoot();
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int day) {
        // CalendarView months are zero-based, hence the +1, and no zero-padding is added. For
        // example, month 2 and day 5 become "3/5/" followed by the year.
        String date = (month+1)+"/"+day+"/"+year;
        Log.d("check_data","Date: " + date + " Day: "+ AppDateTime.getDayFromDate(date));
        classesViewModel.getClasses(AppDateTime.getDayFromDate(date)).observe(getViewLifecycleOwner(), listObserver);
    }

    private void initializations() {

        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        classesViewModel = viewModelProvider.get(ClassesViewModel.class);
        apiViewModel = viewModelProvider.get(APIViewModel.class);

        // Created once and never reassigned, because both the adapter and the click handler hold
        // this instance.
        classesList = new ArrayList<>();
        adapter = new ClassesAdapter(new OnClickRecyclerView() {
            @Override
            public void clickRecyclerItem(int position, int type) {
                Intent intent = new Intent(getActivity(), DetailScreen.class);
                intent.putExtra("extra_screen_name", "screen_name_schedule_detail");
                // position indexes classesList, the same list instance the adapter was built with,
                // so both must stay in step. Classes is Parcelable, so it travels as an extra.
                intent.putExtra("extra_booking_class_detail", classesList.get(position));
                intent.putExtra("extra_is_booking_screen", true);
                startActivity(intent);
            }
        }, classesList);

        viewBinding.rvSchedules.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvSchedules.setAdapter(adapter);
        // The empty-state view stays hidden until a load reports no classes.
        viewBinding.tvTrainer.setVisibility(View.GONE);
        viewBinding.calendar.setOnDateChangeListener(this);

        /******** Observers ********/

        scheduleClassesObserver = new Observer<PojoScheduleClasses>() {
            @Override
            public void onChanged(PojoScheduleClasses pojoScheduleClasses) {
                AppProgressDialog.closeDialog();
                if (pojoScheduleClasses != null) {
                    parseResponseNewClasses(pojoScheduleClasses);
                }
            }
        };

        listObserver = new Observer<List<Classes>>() {
            @Override
            public void onChanged(List<Classes> list) {
                if (list != null) {
                    parseResponseClasses(list);
                }
            }
        };
    }

    /******** Clicks ********/

    private void clicks() {

        viewBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppProgressDialog.showDialog(getContext(), "", getString(R.string.loading));
                // Each tap shows the loading dialog and subscribes scheduleClassesObserver, which
                // closes it when the response arrives.
                apiViewModel.GetNewClasses(AppUserData.getCompanyID(getContext())).observe(getViewLifecycleOwner(), scheduleClassesObserver);

            }
        });
    }

    private void parseResponseNewClasses(PojoScheduleClasses pojoScheduleClasses) {
        AppProgressDialog.closeDialog();
        // A response with null data leaves the stored classes untouched. Otherwise the old rows
        // are deleted before the new list is added, so the refresh replaces the stored classes
        // rather than merging with them.
        if (pojoScheduleClasses.getData() != null) {
           classesViewModel.deleteAllClasses();
            classesViewModel.addClassesList(pojoScheduleClasses.getData());
            Log.d("check_data",AppDateTime.getCurrentDay());
            // Moves the calendar back to today without animation and centres it, matching the
            // current-day query made next.
            viewBinding.calendar.setDate(System.currentTimeMillis(), false, true);
            classesViewModel.getClasses(AppDateTime.getCurrentDay()).observe(getViewLifecycleOwner(), listObserver);

        }
    }

    /******** Parse Response for Class List ********/
    private void parseResponseClasses(List<Classes> storedClasses) {
        AppProgressDialog.closeDialog();

        // The list is refilled in place rather than reassigned, which keeps the shared instance
        // the adapter and click handler rely on.
        if (classesList != null) {
            classesList.clear();
        }
        for (int i = 0; i < storedClasses.size(); i++) {

            classesList.add(storedClasses.get(i));
        }
        Log.d("new_class", "2" + classesList.size());
        // An empty result hides the list and shows the empty-state view instead; a non-empty one
        // passes the refilled list to the adapter and swaps the views back.
        if (classesList.size() > 0) {
            adapter.setTimeTableList(classesList);
            viewBinding.rvSchedules.setVisibility(View.VISIBLE);
            viewBinding.tvTrainer.setVisibility(View.GONE);
        } else {
            viewBinding.rvSchedules.setVisibility(View.GONE);
            viewBinding.tvTrainer.setVisibility(View.VISIBLE);
        }

    }
}
