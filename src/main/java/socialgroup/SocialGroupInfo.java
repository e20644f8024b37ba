package socialgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A fans group chat of an author.
 */
public class SocialGroupInfo implements Serializable {
    @SerializedName("socialGroupName")
    public String mSocialGroupName;
}
