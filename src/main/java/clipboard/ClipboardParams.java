package clipboard;

import com.google.gson.annotations.SerializedName;

public class ClipboardParams {
    @SerializedName("text")
    public String mText;
}
