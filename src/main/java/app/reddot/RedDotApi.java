package app.reddot;

import net.sydalor.ApiResponse2;
import apiresponse.BindClickResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import hm3.t_2;

import qp3.c_2;
import qp3.e_2;
import qp3.f_2;
import qp3.o_2;
import qp3.x_2;

import reddotmodel.RedDotResponse;

/**
 * Red dot service. The fetch path is relative and the trigger path starts with a slash, so edit
 * each path as written.
 */
public interface RedDotApi {

    @f_2("n/reddot")
    t_2<ApiResponse2<RedDotResponse>> fetchRedDot(@qp3.t_2("originChannel") String originChannel, @x_2 RequestTiming requestTiming);

    @e_2
    @o_2("/rest/n/reddot/client/trigger")
    t_2<ApiResponse2<BindClickResult>> triggerRedDot(@c_2("redDotType") String redDotType, @x_2 RequestTiming requestTiming);
}
