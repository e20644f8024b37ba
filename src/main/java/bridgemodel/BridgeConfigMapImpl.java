package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * A dialog a page asks for through the bridge: title, content, whether it is added to the window,
 * and up to three buttons (positive, neutral, negative); a button left out is null.
 */
public class BridgeConfigMapImpl {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("content")
    public String mContent;

    @SerializedName("addToWindow")
    public boolean isAddToWindow;

    @SerializedName("positiveButton")
    public Button mPositiveButton;

    @SerializedName("neutralButton")
    public Button mNeutralButton;

    @SerializedName("negativeButton")
    public Button mNegativeButton;

    public static class Button {
        @SerializedName("text")
        public String mText;
    }
}
