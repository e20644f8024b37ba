/*
 * Serializable user profile that Gson fills from the keys userId, headUrl and name.
 */
package app.login5;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile2 implements Serializable {

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("headUrl")
    public String mHeadUrl;

    @SerializedName("name")
    public String mName;
}
