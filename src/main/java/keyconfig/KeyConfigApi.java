package keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import keyconfigmodel.KeyConfig;

import net.sydalor.ApiResponse2;

import retrofit2.http.GET;
import retrofit2.http.Tag;

/**
 * The Retrofit service of the KEYCONFIG route; the factory builds it on that route's client.
 */
public interface KeyConfigApi {

    @GET("n/keyconfig")
    Observable<ApiResponse2<KeyConfig>> getKeyConfig(@Tag RequestTiming requestTiming);
}
