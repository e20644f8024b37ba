package account;

/**
 * Accounts found for account retrieval: the phone numbers and users a person can pick from.
 */
public class AccountData {

    public static class PhoneItem {
        public String mPhoneNumber;
        public String mPhoneDesc;
        public int mPhoneIndex;
        public boolean isSelected;
    }

    public static class UserItem {
        public int mUserIndex;
        public boolean isSelected;
    }
}
