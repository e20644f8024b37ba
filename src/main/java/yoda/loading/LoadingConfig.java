package yoda.loading;

/**
 * How a web page's loading view looks: background color, the image and text it shows, and how
 * long it waits before timing out (0 for no timeout).
 */
public class LoadingConfig {
    public String loadingBgColor;
    public String imageUrl;
    public String text;
    public long countDownMillis;
    public String loadingType;
    public String defaultLoadingColor;
    public String loadingText;
    public int loadingOffsetTop;
    public long loadingTimeout;
    public String loadingTextColor;
    public int loadingHeight;
    public int loadingWidth;
    public String webViewBgColor;
}
