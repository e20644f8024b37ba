package panel;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import painter.SharePanelConfig;
import postermodel.PosterModel;
import share.model.ElementDecor;
import share.model.PanelState;

public class PanelConfig {
    public SharePanel mSharePanel;
    public PanelPoster mPanelPoster;
    public SharePanelConfig mPosterConfig;
    public PosterModel mPainterModel;
    public ArrayList<PanelState> mTkConfigList;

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
        public int mWidth;
        public int mHeight;
        public String mBgColor;
        public int mIconResId;
        public boolean mPrime;
        public String mExtraInfo;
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

    public static class SharePanel {
        public String mTitle;
        public JsonElement mExtParams;
        public ThemeConfig mTheme;
        public ArrayList<PanelArea> mBundle;
        public ArrayList<PanelArea> mBundlePrime;
        public List<ElementDecor> mShareElementDecors;
    }

    public static class PanelArea {
        public String mTitle;
        public ArrayList<ItemInfo> mArea;
    }

    public static class PanelPoster {
    }
}
