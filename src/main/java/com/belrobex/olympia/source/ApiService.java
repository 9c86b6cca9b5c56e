/*
 * Retrofit declaration of the server's endpoints; each method returns an unexecuted Call that the
 * caller must execute or enqueue. The GET requests pass companyId as a query parameter, and the
 * four POSTs send form-encoded fields. login and logoutUser both parse their answer into
 * PojoLoginSignUp.
 */
package com.belrobex.olympia.source;

import com.belrobex.olympia.source.pojo.PojoBookClass;
import com.belrobex.olympia.source.pojo.PojoChangeStatus;
import com.belrobex.olympia.source.pojo.PojoDefaultData;
import com.belrobex.olympia.source.pojo.PojoLoginSignUp;
import com.belrobex.olympia.source.pojo.PojoScheduleClasses;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @GET("classes")
    Call<PojoScheduleClasses> getClasses(@Query("companyId") String companyId);

    @GET("defaultData")
    Call<PojoDefaultData> getDefaultData(@Query("companyId") String companyId);

    @FormUrlEncoded
    @POST("login")
    Call<PojoLoginSignUp> login(@Field("emailId") String emailId, @Field("password") String password,
                                @Field("companyId") String companyId);

    /**
     * Sends the same four values that a booking-request Classes holds: apiUniqueCode, customerId,
     * classId and companyId.
     */
    @FormUrlEncoded
    @POST("bookClass")
    Call<PojoBookClass> bookClass(@Field("apiUniqueCode") String apiUniqueCode, @Field("customerId") String customerId,
                                  @Field("classId") String classId, @Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("logoutUser")
    Call<PojoLoginSignUp> logoutUser(@Field("apiUniqueCode") String apiUniqueCode, @Field("customerId") String customerId,
                                     @Field("companyId") String companyId);

    /**
     * Unlike logoutUser, this sends employeeId instead of companyId.
     */
    @FormUrlEncoded
    @POST("logoutEmployee")
    Call<PojoChangeStatus> logoutEmployee(@Field("apiUniqueCode") String apiUniqueCode, @Field("customerId") String customerId,
                                          @Field("employeeId") String employeeId);
}
