package app.freeze;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account's freeze and unfreeze pages, as the server names them.
 */
public class FreezeInfo implements Serializable {
    @SerializedName("freezeUrl")
    public String mFreezeUrl;

    @SerializedName("unFreezeUrl")
    public String mUnFreezeUrl;
}
