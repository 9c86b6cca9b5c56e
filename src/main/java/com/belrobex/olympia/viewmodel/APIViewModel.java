/*
 * Builds one Retrofit client over ApiService and wraps each server call in its own LiveData.
 * enqueue starts the request at once and posts the parsed body when one arrives. Otherwise it
 * posts a MessageEvent with a server-error or unreachable text for an EventBus subscriber to show.
 */
package com.belrobex.olympia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.source.ApiService;
import com.belrobex.olympia.source.MessageEvent;
import com.belrobex.olympia.source.pojo.PojoBookClass;
import com.belrobex.olympia.source.pojo.PojoChangeStatus;
import com.belrobex.olympia.source.pojo.PojoDefaultData;
import com.belrobex.olympia.source.pojo.PojoLoginSignUp;
import com.belrobex.olympia.source.pojo.PojoScheduleClasses;
import com.belrobex.olympia.utils.AppSharedPreference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's calls. A call that fails, or gets no answer body, sets no value on its LiveData and
 * posts a MessageEvent instead.
 */
public class APIViewModel extends AndroidViewModel {

    private final ApiService apiService;

    public APIViewModel(@NonNull Application application) {
        super(application);
        // The api_base_url setting, unless "preference_api_base_url" points elsewhere.
        String baseUrl = AppSharedPreference.getStringPreference(application, "preference_api_base_url",
                application.getString(R.string.api_base_url));
        // Retrofit rejects a base URL that does not end in '/'. Gson turns each JSON answer into
        // the call's pojo type.
        apiService = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * Every method builds a fresh Call, because a Retrofit Call can be run only once.
     */
    public LiveData<PojoScheduleClasses> GetNewClasses(String companyId) {
        return enqueue(apiService.getClasses(companyId));
    }

    public LiveData<PojoDefaultData> getDefaultData(String companyId) {
        return enqueue(apiService.getDefaultData(companyId));
    }

    public LiveData<PojoLoginSignUp> login(String emailId, String password, String companyId) {
        return enqueue(apiService.login(emailId, password, companyId));
    }

    public LiveData<PojoBookClass> bookClass(Classes classes) {
        // The ids and the API unique code come from the tapped Classes object itself.
        return enqueue(apiService.bookClass(classes.apiUniqueCode, classes.customerId, classes.classId, classes.companyId));
    }

    public LiveData<PojoLoginSignUp> logoutUser(String apiUniqueCode, String customerId, String companyId) {
        return enqueue(apiService.logoutUser(apiUniqueCode, customerId, companyId));
    }

    public LiveData<PojoChangeStatus> logoutEmployee(String apiUniqueCode, String customerId, String employeeId) {
        return enqueue(apiService.logoutEmployee(apiUniqueCode, customerId, employeeId));
    }

    private <T> LiveData<T> enqueue(Call<T> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        // The request runs asynchronously, and on Android Retrofit runs these callbacks on the
        // main thread.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for non-2xx answers. For example, HTTP 500 posts the
                // server_error text formatted with 500.
                if (response.body() != null) {
                    // postValue also works off the main thread; the observer still receives the
                    // value on the main thread.
                    liveData.postValue(response.body());
                } else {
                    EventBus.getDefault().post(new MessageEvent(getApplication().getString(R.string.server_error, response.code())));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached when there is no connection, or when building the request or parsing its
                // answer throws.
                EventBus.getDefault().post(new MessageEvent(getApplication().getString(R.string.server_unreachable)));
            }
        });
        // Returned empty; it gets a value only when a body arrives.
        return liveData;
    }
}
