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
 * Edits the stored user's name, date of birth, e-mail, mobile and address. Save stores them
 * locally and closes.
 */
public class ProfileUpdateScreen extends AppCompatActivity {

    private UserViewModel userViewModel;
    private User user;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etDob;
    private EditText etEmailId;
    private EditText etMobileNo;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_update_screen);
        etFirstName = findViewById(R.id.et_first_name);
        etLastName = findViewById(R.id.et_last_name);
        etDob = findViewById(R.id.et_dob);
        etEmailId = findViewById(R.id.et_email_id);
        etMobileNo = findViewById(R.id.et_mobile_no);
        etAddress = findViewById(R.id.et_address);

        userViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(UserViewModel.class);
        userViewModel.getUserDetail(AppUserData.getCustomerID(this)).observe(this, new Observer<User>() {
            @Override
            public void onChanged(User storedUser) {
                // Only the first answer fills the fields, so later store changes keep the edits.
                if (storedUser != null && user == null) {
                    user = storedUser;
                    etFirstName.setText(user.firstName);
                    etLastName.setText(user.lastName);
                    etDob.setText(user.dob);
                    etEmailId.setText(user.emailId);
                    etMobileNo.setText(user.mobileNo);
                    etAddress.setText(user.address);
                }
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user == null) {
                    return;
                }
                user.firstName = etFirstName.getText().toString();
                user.lastName = etLastName.getText().toString();
                user.dob = etDob.getText().toString();
                user.emailId = etEmailId.getText().toString();
                user.mobileNo = etMobileNo.getText().toString();
                user.address = etAddress.getText().toString();
                userViewModel.addUser(user);
                finish();
            }
        });
    }
}
