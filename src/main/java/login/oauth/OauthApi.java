package login.oauth;

import auth.OAuthToken;

import hm3.t_2;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;

import net.sydalor.ApiResponse2;

public interface OauthApi
{
    /**
     * Sends the code as the "code" field and returns the token wrapped in ApiResponse2.
     */
    @e_2
    @o_2("n/wechat/oauth2/authByCode")
    t_2<ApiResponse2<OAuthToken>> loginByCode(@c_2("code") final String code);
}
