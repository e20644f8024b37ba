/*
 * Gson-bound payload carrying an account type, the session value in mTicket, a callback and an
 * accountGroupKey.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountParams implements Serializable {
    @SerializedName("type")
    public String mType;
    @SerializedName("session")
    public String mTicket;
    @SerializedName("callback")
    public String mCallback;
    @SerializedName("accountGroupKey")
    public String mGroupKey;
}
