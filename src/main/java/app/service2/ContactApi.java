package app.service2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.UsersResponse;
import com.velbeno.retrofit.RequestSchedulerPolicy;
import com.velbeno.retrofit.SchedulerPolicy;

import app.model9.SerializedKey;

import hm3.t_2;

import qp3.c_2;
import qp3.o_2;
import qp3.x_2;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

/**
 * Contact endpoints. uploadContacts and fetchContactUsers send the same contactData, iv and
 * extParams fields, and fetchContactUsers also sends source.
 */
public interface ContactApi {
  @o_2("n/contacts/upload/v2")
  @qp3.e_2
  t_2<ApiResponse2<BindClickResult>> uploadContacts(@c_2("contactData") String str, @c_2("iv") String str2, @c_2("extParams") String str3);

  /**
   * Only this call carries a scheduler policy annotation (ORIGINAL_SCHEDULER). The other methods
   * here carry none.
   */
  @RequestSchedulerPolicy(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  @o_2("/rest/n/contacts/authorization/upload")
  @qp3.e_2
  t_2<ApiResponse2<BindClickResult>> uploadAuthorizationStatus(@c_2("authorizationStatus") int i2);

  @o_2("n/key/refresh/contact")
  t_2<ApiResponse2<SerializedKey>> refreshContactKey(@x_2 RequestTiming requestTiming);

  @qp3.e_2
  @o_2("n/user/contacts/v2")
  t_2<ApiResponse2<UsersResponse>> fetchContactUsers(@c_2("contactData") String str, @c_2("iv") String str2, @c_2("extParams") String str3, @c_2("source") String str4);

  @o_2("/rest/n/user/contacts/contactNames/checkRisk")
  @qp3.e_2
  t_2<ApiResponse2<Object>> checkContactNamesRisk(@c_2("contactNames") String str, @c_2("iv") String str2);
}
