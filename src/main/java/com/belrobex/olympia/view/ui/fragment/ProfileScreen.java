/*
 * Displays a read-only profile built from the user record observed through UserViewModel for the
 * customer ID held in AppUserData. Each time a non-null user arrives, its city and gender ids are
 * turned into display names by scanning the lists held in SingletonClass, and the rest of the user
 * is handed to the data-binding layout. The gender and city rows are shown only when the stored
 * user type is "0". The back icon finishes the host activity, and the update icon opens
 * ProfileUpdateScreen; onResume subscribes again so the fields show the user as read after that
 * screen returns.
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
import com.belrobex.olympia.databinding.FragmentProfileScreenBinding;
import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.model.User;
import com.belrobex.olympia.utils.AppUserData;
import com.belrobex.olympia.utils.SingletonClass;
import com.belrobex.olympia.utils.Utils;
import com.belrobex.olympia.view.ui.activity.ProfileUpdateScreen;
import com.belrobex.olympia.viewmodel.CityViewModel;
import com.belrobex.olympia.viewmodel.GenderViewModel;
import com.belrobex.olympia.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileScreen extends Fragment implements View.OnClickListener {

    /******** Initializations ********/

    private FragmentProfileScreenBinding viewBinding;
    private Observer<User> userObserver;
    private Observer<List<Gender>> genderListObserver;
    private Observer<List<City>> cityListObserver;
    private UserViewModel userViewModel;
    private GenderViewModel genderViewModel;
    private CityViewModel cityViewModel;
    private User myUser;
    private List<City> cityList;
    private List<Gender> genderList;

    String gender = "0";
    String city = "0";


    /******** Override Methods ********/

    public ProfileScreen() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because a fragment returns its root view and the fragment
        // manager adds it to the container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_screen, container, false);
        initializations();
        return viewBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Finishes the whole host activity, not just this fragment, so the user leaves the
            // profile entirely.
            getActivity().finish();

        } else if (view.getId() == R.id.iv_update_profile) {
                 Intent intent = new Intent(getActivity(), ProfileUpdateScreen.class);
                 startActivity(intent);

        }
    }


    private void initializations() {

        // The Application-backed factory can build view models that take an Application in their
        // constructor, and passing this fragment as owner scopes all three to its lifetime.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        userViewModel = viewModelProvider.get(UserViewModel.class);
        genderViewModel = viewModelProvider.get(GenderViewModel.class);
        cityViewModel = viewModelProvider.get(CityViewModel.class);

        myUser = new User();
        cityList = new ArrayList<>();
        genderList = new ArrayList<>();

        // User type "0" shows the gender and city rows; any other stored value hides both, though
        // showUserInfo still fills their text.
        if (Utils.getUserTypeSharePref(getContext()).equals("0")) {
            viewBinding.profileGenderDopLay.setVisibility(View.VISIBLE);
            viewBinding.profileCityLay.setVisibility(View.VISIBLE);
        } else {
            viewBinding.profileGenderDopLay.setVisibility(View.GONE);
            viewBinding.profileCityLay.setVisibility(View.GONE);
        }

        /******** Clicks ********/

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivUpdateProfile.setOnClickListener(this);

        /******** Read-only fields ********/

        viewBinding.etFirstName.setInputType(InputType.TYPE_NULL);
        viewBinding.etLastName.setInputType(InputType.TYPE_NULL);
        viewBinding.etGender.setInputType(InputType.TYPE_NULL);
        viewBinding.etDob.setInputType(InputType.TYPE_NULL);
        viewBinding.etEmailId.setInputType(InputType.TYPE_NULL);
        viewBinding.etMobileNo.setInputType(InputType.TYPE_NULL);
        viewBinding.etCity.setInputType(InputType.TYPE_NULL);
        viewBinding.etAddress.setInputType(InputType.TYPE_NULL);



        cityListObserver = new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> arrayList) {
            }
        };
        // Bound to the view lifecycle owner, so delivery stops when the view is destroyed, even if
        // the fragment itself survives.
        cityViewModel.getAllCity(AppUserData.getCompanyID(getActivity())).observe(getViewLifecycleOwner(),
                cityListObserver);


        genderListObserver = new Observer<List<Gender>>() {
            @Override
            public void onChanged(List<Gender> arrayList) {
            }
        };
        genderViewModel.getAllGender(AppUserData.getCompanyID(getActivity())).observe(getViewLifecycleOwner(), genderListObserver);


        userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // A null emission is ignored, so the fields keep whatever the last non-null user
                // put there.
                if (user != null) {
                    myUser = user;
                    showUserInfo(myUser);
                }
            }
        };
        userViewModel.getUserDetail(AppUserData.getCustomerID(getActivity())).observe(getViewLifecycleOwner(), userObserver);

    }


    /**
     * Each lookup sits in its own try so that a null list or a null id on the user, which throws
     * inside the loop, skips only that one field, and setUser below still runs. If several entries
     * match, the last one's name wins; if none match, the field keeps its earlier text.
     */
    private void showUserInfo(User user) {
        try {
            cityList = SingletonClass.getInstance().getCityList();
            for (int i = 0; i < cityList.size(); i++) {

                if (user.getCity().equals(cityList.get(i).getCityId())) {
                    viewBinding.etCity.setText(cityList.get(i).getCityName());
                }
            }
        } catch (Exception e) {

        }


        try {
            genderList = SingletonClass.getInstance().getGenderList();
            for (int i = 0; i < genderList.size(); i++) {

                if (user.getGender().equals(genderList.get(i).getGenderId())) {
                    viewBinding.etGender.setText(genderList.get(i).getGenderName());
                }
            }
        } catch (Exception e) {

        }


        // Logs the image URL under the "img" tag; string concatenation turns a null URL into
        // "null" rather than throwing.
        Log.d("img", "yes " + user.getImageUrl());

        // Runs after the name lookups, so the layout's own bindings for the remaining fields come
        // from this same user object.
        viewBinding.setUser(user);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh observer instance is created on every resume, and the user detail is subscribed
        // again, so the profile is re-read after the user comes back from ProfileUpdateScreen.
        userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user != null) {
                    myUser = user;
                    showUserInfo(myUser);
                }
            }
        };
        userViewModel.getUserDetail(AppUserData.getCustomerID(getActivity())).observe(getViewLifecycleOwner(), userObserver);

    }
}
