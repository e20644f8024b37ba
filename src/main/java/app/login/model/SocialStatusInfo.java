package app.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The signed-in user's social status, handed to a quick login's success callback. */
public class SocialStatusInfo implements Serializable {
    @SerializedName("socialStatus")
    public int socialStatus;

    public int getSocialStatus() {
        return socialStatus;
    }
}
