package accountmodel;

import java.io.Serializable;
import java.util.List;

/** What a pass sign-in answers: the result code and, on success, the user's tokens and accounts. */
public class PassLoginResult implements Serializable {
    public int resultCode;
    public String errorMessage;
    public long userId;
    public String passToken;
    public String serviceToken;
    public String securityToken;
    public String phoneNumber;
    public long expireTime;
    public List<Account> accounts;
    public String sid;
    public String mobileCountryCode;
    public String multiUserToken;
    public boolean isNewUser;

    public int getCode() {
        return resultCode;
    }

    public long getUserId() {
        return userId;
    }

    public String getSid() {
        return sid;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getMobile() {
        return phoneNumber;
    }

    public String getMultiUserToken() {
        return multiUserToken;
    }

    public List<Account> getUsers() {
        return accounts;
    }

    public int getResult() {
        return resultCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    public String getPassToken() {
        return passToken;
    }

    public String getApiServiceToken() {
        return serviceToken;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getToken() {
        return serviceToken;
    }

    public List<Account> getItems() {
        return accounts;
    }

    public String getAvatarUrl() {
        return accounts == null || accounts.isEmpty() ? null : accounts.get(0).headUrl;
    }

    public static class Account implements Serializable {
        public long userId;
        public String name;
        public String headUrl;
        public String ticket;

        public long getId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
