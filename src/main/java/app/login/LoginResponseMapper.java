/*
 * Converts a PassLoginResult into a LoginResponse, or throws KwaiException so callers see failures
 * on the error path. A non-1 code is thrown with an empty LoginResponse. A success with no
 * accounts throws code 703, and more than one account throws code 711 carrying the account list
 * and token data. Exactly one account fills mUserInfo, and the response is returned.
 */
package app.login;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserInfo;
import com.velbeno.retrofit.model.KwaiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.ThrowingFunction;
import accountmodel.PassLoginResult;
import model.LoginResponse;
import net.sydalor.ApiResponse2;
import util.text2.StringUtils;

public final class LoginResponseMapper implements ThrowingFunction {
    public static final LoginResponseMapper INSTANCE = new LoginResponseMapper();

    @Override
    public final Object apply(Object obj) throws KwaiException {
        PassLoginResult loginResultBody = (PassLoginResult) obj;
        // Only code 1 counts as success; any other code, such as 0 or 2, throws before any token
        // is copied.
        if (loginResultBody.getCode() != 1) {
            throw new KwaiException(new ApiResponse2<>(new LoginResponse(), loginResultBody.getCode(), loginResultBody.getMessage(), null, 0L, 0L));
        }
        LoginResponse response = new LoginResponse();
        response.mToken = loginResultBody.getToken();
        response.mPassToken = loginResultBody.getPassToken();
        response.mSecurityToken = loginResultBody.getSecurityToken();
        response.mApiServiceToken = loginResultBody.getApiServiceToken();
        response.mMobileCountryCode = loginResultBody.getMobileCountryCode();
        response.mMobile = loginResultBody.getMobile();
        response.mSid = loginResultBody.getSid();
        response.mIsNewRegisterUser = loginResultBody.isNewUser;
        response.mUserId = String.valueOf(loginResultBody.getUserId());
        List<PassLoginResult.Account> users = loginResultBody.getUsers();
        // The size test splits three ways: null or 0 accounts throw 703, 2 or more throw 711, and
        // exactly 1 falls through to the single-user branch below.
        if (users == null || users.size() != 1) {
            if (users == null || users.size() == 0) {
                throw new KwaiException(new ApiResponse2<>(response, 703, "\u767b\u5f55\u5931\u8d25", null, 0L, 0L));
            }
            // In the multi-account case the filled response travels inside the exception, so an
            // error handler can read mMultiUserToken, mMultiUserInfo and mTokenLoginInfo from it.
            response.mMultiUserToken = loginResultBody.getMultiUserToken();
            ArrayList<User> userList = new ArrayList<>();
            for (PassLoginResult.Account loginUserItem : users) {
                User user = new User();
                user.mId = String.valueOf(loginUserItem.getId());
                user.mName = loginUserItem.getName();
                user.mAvatar = loginUserItem.getHeadUrl();
                userList.add(user);
            }
            response.mMultiUserInfo = userList;
            // An initial capacity of 8 leaves room for the four entries put below.
            HashMap<String, String> tokenLoginInfo = new HashMap<>(8);
            // An empty sid falls back to "kuaishou.melderio", the same sid that code login sends.
            tokenLoginInfo.put("sid", StringUtils.isEmpty(loginResultBody.getSid()) ? "kuaishou.melderio" : loginResultBody.getSid());
            tokenLoginInfo.put("countryCode", loginResultBody.getMobileCountryCode());
            tokenLoginInfo.put("phone", loginResultBody.getMobile());
            tokenLoginInfo.put("multiUserToken", loginResultBody.getMultiUserToken());
            response.mTokenLoginInfo = tokenLoginInfo;
            throw new KwaiException(new ApiResponse2<>(response, 711, "\u8bf7\u9009\u62e9\u8981\u767b\u5f55\u7684\u8d26\u53f7", null, 0L, 0L));
        }
        UserInfo userInfo = new UserInfo();
        userInfo.mId = String.valueOf(users.get(0).getId());
        userInfo.mName = users.get(0).getName();
        userInfo.mHeadUrl = users.get(0).getHeadUrl();
        response.mUserInfo = userInfo;
        return response;
    }
}
