/*
 * Sends the typed e-mail and password with the company id to the server. On a code 1000 answer it
 * saves the user's ids and session in preferences, stores the User row and marks the app as logged
 * in. Any other code shows the server's message in an alert. On success the host activity then
 * closes, after starting a fresh HomeScreen task unless the screen was opened indirectly.
 */
package com.belrobex.olympia.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.Status;
import com.belrobex.olympia.model.User;
import com.belrobex.olympia.source.pojo.PojoLoginSignUp;
import com.belrobex.olympia.utils.AppAlertDialog;
import com.belrobex.olympia.utils.AppProgressDialog;
import com.belrobex.olympia.utils.AppSharedPreference;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.view.ui.activity.HomeScreen;
import com.belrobex.olympia.viewmodel.APIViewModel;
import com.belrobex.olympia.viewmodel.UserViewModel;

/**
 * Logs the user in with the server. Opened with "extra_is_indirect_screen" it closes back to the
 * screen that opened it, else it opens HomeScreen.
 */
public class LoginScreen extends Fragment {

    private EditText etEmailId;
    private EditText etPassword;
    private APIViewModel apiViewModel;
    private UserViewModel userViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_screen, container, false);
        etEmailId = view.findViewById(R.id.et_email_id);
        etPassword = view.findViewById(R.id.et_password);

        // Scoped to this fragment, so the view models live as long as the fragment does.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()));
        apiViewModel = viewModelProvider.get(APIViewModel.class);
        userViewModel = viewModelProvider.get(UserViewModel.class);

        view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the call; the answer's observer closes it.
                AppProgressDialog.showDialog(getActivity(), "", getString(R.string.loading));
                // Each tap starts a new call with its own LiveData. Observing with the view's
                // lifecycle stops delivery once the view is gone.
                apiViewModel.login(etEmailId.getText().toString(), etPassword.getText().toString(),
                        AppUserData.getCompanyID(getActivity())).observe(getViewLifecycleOwner(), new Observer<PojoLoginSignUp>() {
                    @Override
                    public void onChanged(PojoLoginSignUp pojoLoginSignUp) {
                        AppProgressDialog.closeDialog();
                        parseLoginResponse(pojoLoginSignUp);
                    }
                });
            }
        });
        return view;
    }

    private void parseLoginResponse(PojoLoginSignUp pojoLoginSignUp) {
        Status status = pojoLoginSignUp.getStatus();
        if (!status.getCode().equals("1000")) {
            AppAlertDialog.showAlertMessage(getActivity(), status.getMessage());
            return;
        }
        User user = pojoLoginSignUp.getData();
        AppUserData.saveUserData(getActivity(), user);
        // HomeScreen reads this flag to open the profile instead of the login screen.
        AppSharedPreference.addBooleanPreference(getActivity(), "preference_is_admin_login", true);
        userViewModel.addUser(user);

        // The arguments come from DetailScreen's intent extras. An absent key reads as false, so
        // HomeScreen is started.
        if (!getArguments().getBoolean("extra_is_indirect_screen")) {
            Intent intent = new Intent(getActivity(), HomeScreen.class);
            // Clearing the task leaves the new HomeScreen alone on the back stack, so Back does
            // not return to the login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Closes the host activity in both cases.
        getActivity().finish();
    }
}
