package app.pay.api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import net.sydalor.ApiResponse2;

import apimodel.BindClickResult;

import hm3.t_2;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;
import qp3.x_2;

/**
 * fetchServiceToken sends the sid with a RequestTiming; requestPayMobileCode passes type through
 * unchanged.
 */
public interface PayTokenApi {
    @e_2
    @o_2("n/token/infra/getServiceToken")
    t_2<ApiResponse2<Object>> fetchServiceToken(@c_2("sid") String id, @x_2 final RequestTiming timing);

    @e_2
    @o_2("n/user/requestMobileCodeForPay")
    t_2<ApiResponse2<BindClickResult>> requestPayMobileCode(@c_2("mobileCountryCode") String countryCode, @c_2("mobile") String mobile, @c_2("type") final int type);
}
