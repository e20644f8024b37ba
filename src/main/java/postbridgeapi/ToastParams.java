package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class ToastParams implements Serializable {
    @SerializedName("toastText")
    public String mToastText;

    @SerializedName("isAddToWindow")
    public boolean mIsAddToWindow;

    @SerializedName("duration")
    public int mDuration;

    @SerializedName("toastType")
    public int mToastType;
}
