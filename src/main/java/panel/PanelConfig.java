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
    }

    public static class ItemConfig {
        public Integer mFontSize;
    }

    public static class TouchInfo {
    }

    public static class ThemeConfig {
        public ItemConfig mElement;
    }

    public static class PainterStyle {
    }

    public static class PosterConfig {
    }
}
