package app.passport;

import net.sydalor.ApiResponse2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import hm3.t_2;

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
    t_2<ApiResponse2<Object>> getPassportServiceToken(@c_2("sid") String sid, @x_2 RequestTiming timing);
}
