package panel;

public class PanelConfig {

    public static class ItemInfo {
        public boolean mAutoHidePanelWhenClicked = true;
        public String mId;
        public String mElementType;
        public String mCamelName;
        public String mActionUrl;
        public String mIconUrl;
        public String mPrimeText;
        public int mPrimeFontSize;
        public String mPrimeFontColor;
        public String mPrimeBgColor;
        public String mPrimeIconUrl;
        public String mDisplayName;
        public int mDisplayNameResId;
        public boolean mAutoAdjustFontSize;
        public int mIconResId;
    }

    public static class ItemConfig {
        public Integer mFontSize;
        public Integer mMinFontSize;
        public String mFontColour;
    }

    public static class TouchInfo {
        public String mFontColour;
        public Integer mFontSize;
    }

    public static class ThemeConfig {
        public ItemConfig mElement;
        public TouchInfo mArea;
    }

    public static class PainterStyle {
    }

    public static class PosterConfig {
    }
}
