/*
 * Shows one class's details from the fragment arguments and, when opened as a booking screen, lets
 * the user book that class. Booking is sent through APIViewModel. Response code "1000" stores the
 * returned booking and package purchase locally and closes the activity. Code "3000" logs the user
 * out through the customer or employee endpoint, chosen by the stored user type, and then restarts
 * HomeScreen. Code "2000" shows the server message. The trainer name is fetched separately by the
 * class's trainer id. EventBus MessageEvents, delivered only between onStart and onStop, close the
 * progress dialog and show their message.
 */
package com.belrobex.olympia.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.R;
import com.belrobex.olympia.databinding.FragmentScheduleBookingScreenBinding;
import com.belrobex.olympia.model.BookingClass;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.model.PackagePurchase;
import com.belrobex.olympia.model.Status;
import com.belrobex.olympia.model.Trainer;
import com.belrobex.olympia.source.MessageEvent;
import com.belrobex.olympia.source.pojo.DataBookClass;
import com.belrobex.olympia.source.pojo.PojoBookClass;
import com.belrobex.olympia.source.pojo.PojoChangeStatus;
import com.belrobex.olympia.source.pojo.PojoLoginSignUp;
import com.belrobex.olympia.utils.AppAlertDialog;
import com.belrobex.olympia.utils.AppNetworkConnectivity;
import com.belrobex.olympia.utils.AppProgressDialog;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.AppToastMessage;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.utils.Utils;
import com.belrobex.olympia.view.ui.activity.DetailScreen;
import com.belrobex.olympia.view.ui.activity.HomeScreen;
import com.belrobex.olympia.viewmodel.APIViewModel;
import com.belrobex.olympia.viewmodel.BookingClassViewModel;
import com.belrobex.olympia.viewmodel.PackagePurchaseViewModel;
import com.belrobex.olympia.viewmodel.TrainerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleBookingScreen extends Fragment {

    /******** Initializations ********/

    private FragmentScheduleBookingScreenBinding viewBinding;
    /**
     * Must be supplied in the arguments: onCreateView reads its trainer id unconditionally, and
     * bookClass reads its class id.
     */
    private Classes classes;
    /**
     * Only when true is the confirm-booking button made visible.
     */
    private boolean isBookingScreen;
    private APIViewModel viewModel;
    private Observer<PojoBookClass> observer;
    private BookingClassViewModel bookingClassViewModel;
    private PackagePurchaseViewModel packagePurchaseViewModel;
    private Observer<PojoLoginSignUp> logoutObserver;
    private Observer<PojoChangeStatus> employeeLogoutObserver;
    private TrainerViewModel trainerViewModel;
    private Observer<Trainer> trainerObserver;

    /******** Override Methods ********/

    public ScheduleBookingScreen() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_booking_screen, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys are the same ones ScheduleScreen uses for the intent extras it puts on
            // its DetailScreen intent.
            classes = bundle.getParcelable("extra_booking_class_detail");
            isBookingScreen = bundle.getBoolean("extra_is_booking_screen");
            viewBinding.setClasses(classes);
            // The button is hidden first and only re-shown for a booking screen; getBoolean
            // returns false when the key is absent, so a missing flag leaves the button hidden.
            viewBinding.btnConfirmBooking.setVisibility(View.GONE);
            if (isBookingScreen) {
                viewBinding.btnConfirmBooking.setVisibility(View.VISIBLE);
            }
        }

        // Must run before the trainer lookup below, because it creates both trainerViewModel and
        // trainerObserver.
        initializations();


        trainerViewModel.getTrainerDetail(classes.getTrainerId()).observe(getViewLifecycleOwner(), trainerObserver);


        return viewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop, so MessageEvents reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // ThreadMode.MAIN delivers the event on the UI thread, which lets the dialog calls here
        // touch views directly.
        AppProgressDialog.closeDialog();
        AppAlertDialog.showAlertMessage(getActivity(), messageEvent.getMessage());
    }

    private void initializations() {

        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        viewModel = viewModelProvider.get(APIViewModel.class);
        bookingClassViewModel = viewModelProvider.get(BookingClassViewModel.class);
        packagePurchaseViewModel = viewModelProvider.get(PackagePurchaseViewModel.class);
        trainerViewModel = viewModelProvider.get(TrainerViewModel.class);

        /******** Read-only fields and clicks ********/

        viewBinding.etClassName.setInputType(InputType.TYPE_NULL);
        viewBinding.etTrainerName.setInputType(InputType.TYPE_NULL);
        viewBinding.etPackageName.setInputType(InputType.TYPE_NULL);
        viewBinding.etStartTime.setInputType(InputType.TYPE_NULL);
        viewBinding.etEndTime.setInputType(InputType.TYPE_NULL);
        viewBinding.etDate.setInputType(InputType.TYPE_NULL);
        viewBinding.etSeatLimit.setInputType(InputType.TYPE_NULL);
        viewBinding.etAvailableSeats.setInputType(InputType.TYPE_NULL);
        viewBinding.btnConfirmBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookClass();
            }
        });

        // Receives the book-class response; parseResponse closes the progress dialog that
        // bookClass opened before branching on the status code.
        observer = new Observer<PojoBookClass>() {
            @Override
            public void onChanged(PojoBookClass pojoBookClass) {
                parseResponse(pojoBookClass);
            }
        };


        logoutObserver = new Observer<PojoLoginSignUp>() {
            @Override
            public void onChanged(PojoLoginSignUp pojoLoginSignUp) {
                // The dialog shown when code "3000" starts the logout is closed before parsing,
                // even when the response is null.
                AppProgressDialog.closeDialog();
                if (pojoLoginSignUp != null) {
                    parseLogoutResponse(pojoLoginSignUp);
                }
            }
        };

        employeeLogoutObserver = new Observer<PojoChangeStatus>() {
            @Override
            public void onChanged(PojoChangeStatus pojoChangeStatus) {
                AppProgressDialog.closeDialog();
                if (pojoChangeStatus != null) {
                    parseLogoutEmployeeResponse(pojoChangeStatus);
                }
            }
        };


        trainerObserver = new Observer<Trainer>() {
            @Override
            public void onChanged(Trainer trainer) {
                if (trainer != null) {
                    // Builds "first last" with a single space; a missing trainer record shows
                    // "N/A" instead.
                    viewBinding.etTrainerName.setText(trainer.getfName() + " " + trainer.getLName());
                } else {
                    viewBinding.etTrainerName.setText("N/A");
                }
            }
        };


    }

    /**
     * Both branches do the same thing regardless of status code: they clear the two login-related
     * flags, restart HomeScreen, finish this activity and toast success.
     */
    private void parseLogoutResponse(PojoLoginSignUp pojoLoginSignUp) {
        if (pojoLoginSignUp.getStatus().getCode().equals("1000")) {

            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_admin_login", false);
            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_default_data_user_loaded", false);

            Intent intent = new Intent(getContext(), HomeScreen.class);
            // NEW_TASK together with CLEAR_TASK leaves HomeScreen as the only activity in a fresh
            // task, so back cannot return to screens from the logged-in session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
            AppToastMessage.showMessage(getContext(), getString(R.string.logout_success));


        } else {

            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_admin_login", false);
            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_default_data_user_loaded", false);

            Intent intent = new Intent(getContext(), HomeScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();

            AppToastMessage.showMessage(getContext(), getString(R.string.logout_success));

        }
    }

    /**
     * Employee logout clears the same flags and toasts success on any code, then restarts
     * HomeScreen like the customer logout.
     */
    private void parseLogoutEmployeeResponse(PojoChangeStatus pojoChangeStatus) {
        Status status = pojoChangeStatus.getStatus();
        if (status.getCode().equals("1000")) {

            /** Clearing shared preferences */
            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_admin_login", false);
            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_default_data_user_loaded", false);

            AppToastMessage.showMessage(getContext(), getString(R.string.logout_success));
            Log.d("signUp", getString(R.string.logout_success));

        } else {
            // Only the non-"1000" path logs the server's message; the preference clearing and
            // toast match the success path.
            Log.d("signUp", status.getMessage());

            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_admin_login", false);
            AppSharedPreference.addBooleanPreference(getContext(), "preference_is_default_data_user_loaded", false);

            AppToastMessage.showMessage(getContext(), getString(R.string.logout_success));

        }

        // Runs after either branch, so the restart happens for every status code.
        Intent intent = new Intent(getContext(), HomeScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Codes other than "1000", "3000" and "2000" fall through with no message, leaving only the
     * dialog already closed on the first line.
     */
    private void parseResponse(PojoBookClass pojoBookClass) {
        AppProgressDialog.closeDialog();
        Status status = pojoBookClass.getStatus();
        if (status.getCode().equals("1000")) {

            DataBookClass data = pojoBookClass.getData();
            BookingClass bookingClass = data.getClassBooking();
            PackagePurchase packagePurchase = data.getPackagePurchase();

            // The booking and the package purchase are both stored through their view models
            // before the toast, so other screens reading local data see the new booking.
            bookingClassViewModel.addBookingClass(bookingClass);
            packagePurchaseViewModel.addPackagePurchase(packagePurchase);

            AppToastMessage.showMessage(getActivity(), getString(R.string.class_book_successfully));

            // Closes the host activity rather than the fragment, returning the user to the screen
            // that opened it.
            getActivity().finish();

        } else if (status.getCode().equals("3000")) {

            /** Log Out User **/

            AppProgressDialog.showDialog(getActivity(), "", getString(R.string.loading));

            // Stored user type "0" uses the customer logout, sending the customer and company ids.
            // Any other type uses the employee logout, sending the customer and employee ids, and
            // each is observed by its matching observer.
            if (Utils.getUserTypeSharePref(getContext()).equals("0")) {
                viewModel.logoutUser(AppUserData.getAPIUniqueCode(getContext()), AppUserData.getCustomerID(getContext()), AppUserData.getCompanyID(getContext())).observe(getViewLifecycleOwner(), logoutObserver);
            } else {
                viewModel.logoutEmployee(AppUserData.getAPIUniqueCode(getContext()), AppUserData.getCustomerID(getContext()), AppUserData.getEmployeeID(getContext())).observe(getViewLifecycleOwner(), employeeLogoutObserver);
            }

            // The type is reset to "0" right after the logout request is issued, without waiting
            // for its response.
            Utils.insertUserTypePref(getContext(), "0");

        } else if (status.getCode().equals("2000")) {

            AppAlertDialog.showAlertMessage(getActivity(), status.getMessage());

        }
    }

    /**
     * The "preference_is_admin_login" flag gates booking here and is the same flag both logout
     * handlers clear. When it is false, the user is sent to the login screen instead of booking.
     */
    private void  bookClass() {


        if (AppSharedPreference.getBooleanPreference(getActivity(), "preference_is_admin_login", false)) {

            if (!AppNetworkConnectivity.isInternetConnectivityAvailable(getActivity())) {

                AppToastMessage.showMessage(getActivity(), getString(R.string.no_network_connection));
                // Returning before the progress dialog is shown means no dialog is left open when
                // there is no network.
                return;
            }

            AppProgressDialog.showDialog(getActivity(), "", getString(R.string.loading));

            // The request object carries the API code, customer id, the shown class's id and
            // company id through this four-argument Classes constructor.
            Classes bookClass = new
                    Classes(AppUserData.getAPIUniqueCode(getActivity()), AppUserData.getCustomerID(getActivity()), classes.getClassId(), AppUserData.getCompanyID(getActivity()));

            // Observed with the fragment itself rather than its view lifecycle, so this
            // subscription lasts until the fragment is destroyed.
            viewModel.bookClass(bookClass).observe(this, observer);
        } else {
            Intent intent = new Intent(getActivity(), DetailScreen.class);
            // Opens the login screen; the "extra_is_indirect_screen" flag is passed to
            // DetailScreen alongside it.
            intent.putExtra("extra_screen_name", "screen_name_login");
            intent.putExtra("extra_is_indirect_screen", true);
            startActivity(intent);
        }
    }

}
