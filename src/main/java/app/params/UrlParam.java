package app.params;

import java.io.Serializable;

/**
 * A web page to open over the current screen: its url, the Yoda launch params, the top corner radius
 * (dp) and the height in percent of the screen.
 */
public class UrlParam implements Serializable {
    public String mUrl;
    public String mYodaParams;
    public float mTopCornerRadius;
    public float mHeightRadioPercent;
}
