package app.passport;

import app.net.response.ApiResponse2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;
import qp3.x_2;

/**
 * Token call for one sid; the caller's RequestTiming is passed along with it.
 */
public interface PassportTokenApi {
    @e_2
    @o_2("n/token/infra/getServiceToken")
    Observable<ApiResponse2<Object>> getPassportServiceToken(@c_2("sid") String sid, @x_2 RequestTiming timing);
}
