package com.velbeno.login.userlogin.presenter.accountsecurity;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import net.sydalor.ApiResponse2;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Turns on the protection of the account bound to the given phone, once its risk check has passed. */
public interface AccountSecurityApi {
    @FormUrlEncoded
    @POST("n/user/account/protect/open")
    Observable<ApiResponse2<JsonObject>> openProtection(@FieldMap Map<String, String> phone, @Field("riskChecked") boolean riskChecked);
}
