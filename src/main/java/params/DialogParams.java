package params;

import com.google.gson.annotations.SerializedName;

/**
 * The top bar's style: the status-bar fields of ResultParams plus the bottom border color.
 */
public class DialogParams extends ResultParams {
    @SerializedName("borderBottomColor")
    public String mBorderBottomColor;
}
