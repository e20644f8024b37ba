package app.common;

import app.model.ActivateResponse;

import io.reactivex.Observable;

import java.util.Map;

import leia.LeiaResponse;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The maker's free-traffic activation: sends the fields of an activation request (the SIM's params)
 * and answers the device state of the activated SIM.
 */
public interface DeviceStatService {
    @FormUrlEncoded
    @POST("n/freeTraffic/unicom/activate")
    Observable<LeiaResponse<ActivateResponse>> fetchDeviceStat(@FieldMap Map<String, Object> params);
}
