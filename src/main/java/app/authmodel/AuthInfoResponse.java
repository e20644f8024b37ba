package app.authmodel;

import java.io.Serializable;
import java.util.List;

/** What AccountApi.fetchAuthPage and AccountApi.fetchAuthorizeInfo answer: the scopes an app asks for and the follow offer. */
public class AuthInfoResponse implements Serializable {
    public FollowInfo mFollow;
    public List<ScopeInfo> mScopeList;

    public static class FollowInfo implements Serializable {
        public boolean mSelected;
    }

    public static class ScopeInfo implements Serializable {
        public String mScope;
        public boolean isGranted;
        public List<UserItem> mUserInfoList;
        public List<PhoneItem> mPhoneNumList;
    }

    public static class UserItem implements Serializable {
        public boolean isSelected;
        public int mUserIndex;
    }

    public static class PhoneItem implements Serializable {
        public boolean isSelected;
        public int mPhoneIndex;
    }
}
