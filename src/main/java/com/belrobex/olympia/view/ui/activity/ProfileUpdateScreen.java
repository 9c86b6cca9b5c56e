/*
 * Loads the logged-in customer's User row once and copies six of its fields into edit boxes. On
 * Save it writes the edited values back into that same object and stores it through UserViewModel
 * before closing. The shared user field links the observer and the Save handler.
 */
package com.belrobex.olympia.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.User;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.viewmodel.UserViewModel;

/**
 * Edits the stored user's first and last name, date of birth, e-mail, mobile and address, in that
 * order of FIELD_IDS. Save stores them locally and closes.
 */
public class ProfileUpdateScreen extends AppCompatActivity {

    /**
     * This order must match the values array in the observer and the indexes 0 to 5 read on Save.
     */
    private static final int[] FIELD_IDS = {R.id.et_first_name, R.id.et_last_name, R.id.et_dob, R.id.et_email_id,
            R.id.et_mobile_no, R.id.et_address};

    private final EditText[] fields = new EditText[FIELD_IDS.length];
    /**
     * Set once by the first non-null answer, then edited in place by Save.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_update_screen);
        for (int i = 0; i < FIELD_IDS.length; i++) {
            fields[i] = findViewById(FIELD_IDS[i]);
        }

        final UserViewModel userViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserViewModel.class);
        // With no login, the customer id is empty, the query finds no row, and the fields stay
        // blank.
        userViewModel.getUserDetail(AppUserData.getCustomerID(this)).observe(this, new Observer<User>() {
            @Override
            public void onChanged(User storedUser) {
                // Only the first answer fills the fields, so later store changes keep the edits.
                if (storedUser != null && user == null) {
                    user = storedUser;
                    String[] values = {user.firstName, user.lastName, user.dob, user.emailId, user.mobileNo, user.address};
                    for (int i = 0; i < fields.length; i++) {
                        fields[i].setText(values[i]);
                    }
                }
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the stored row arrives there is nothing to save into, so the tap is
                // ignored.
                if (user == null) {
                    return;
                }
                user.firstName = fields[0].getText().toString();
                user.lastName = fields[1].getText().toString();
                user.dob = fields[2].getText().toString();
                user.emailId = fields[3].getText().toString();
                user.mobileNo = fields[4].getText().toString();
                user.address = fields[5].getText().toString();
                // The whole row goes back, so fields not on this screen keep their stored values.
                userViewModel.addUser(user);
                finish();
            }
        });
    }
}
