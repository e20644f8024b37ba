/*
 * Carries the full visual state of the home tab bar: colors, scales, sizes, margins, indicator and
 * strip settings, label texts, icon URLs with their sizes, badge styles and a group of transition
 * fields. Instances come from a Builder: callers assign the Builder's public fields and call
 * build(), and the constructor copies every field across. On the way it replaces null label and
 * icon strings with empty ones and a null selected badge style with a fallback. All fields stay
 * public and mutable after construction, and DEFAULT is one instance built from an untouched
 * Builder.
 */
package bottomtab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import tabstyle.BadgeStyle;
import tabstyle.TabIconStyle;

public class HomeTabBarViewInfo {
    /**
     * Built during class initialization, so it carries every Builder default: textSelectedScale,
     * textDefaultScale, tabSelectedScale, tabStripWidth and the four label and icon sizes at 1.0f,
     * tabIndex at -65536, a fresh TabIconStyle, and the fallback selected badge style. The label
     * and icon strings are empty, and the remaining fields are 0, false or null.
     */
    public static final HomeTabBarViewInfo DEFAULT = new Builder().build();
    public float badgeOffset;
    /**
     * Never null once the constructor has run, because a null Builder value is stored as an empty
     * string; the same holds for labelSelectedText, iconDefaultUrl and iconSelectedUrl.
     */
    public String labelDefaultText;
    /**
     * The Builder starts this and the other three label and icon sizes at 1.0f.
     */
    public float labelDefaultSize;
    public String labelSelectedText;
    public float labelSelectedSize;
    public String iconDefaultUrl;
    public float iconDefaultSize;
    public String iconSelectedUrl;
    public float iconSelectedSize;

    /**
     * toString prints this, textSelectedColor, both scrolling colors, tabBarBackgroundColor and
     * tabStripIndicatorColor with Integer.toHexString, so 0xFF000000 shows as "ff000000".
     */
    public int textDefaultColor;
    public int inScrollingLeftTabTextColor;
    public int inScrollingRightTabTextColor;
    /**
     * The Builder starts this at -65536, so an info built without setting it does not carry 0.
     */
    public int tabIndex;
    public int textSelectedColor;
    public int tabBarHeight;
    public int tabIconWidth;
    public int tabIconHeight;
    public int tabIconPadding;
    public int tabTextSize;
    public int tabMarginLeft;
    public int tabMarginRight;
    public int tabMarginTop;
    public int tabMarginBottom;
    public int actionBarBgColor;
    public int actionBarBgMode;
    public int tabBarVisibleMode;
    public int tabBarBackgroundColor;
    public int tabStripIndicatorColor;
    public int tabIndicatorLeft;
    public int tabIndicatorRight;
    public int tabMaxCount;
    public int tabSpacing;
    public int tabExtraSpacing;
    public int tabGravity;
    public int tabPadding;
    public float tabTextOffset;
    /**
     * The Builder starts this and textDefaultScale at 1.0f; toString prints both with
     * Float.toHexString, so 1.0f shows as "0x1.0p0".
     */
    public float textSelectedScale;
    public float textDefaultScale;
    public float inScrollingLeftTabScale;
    public float inScrollingRightTabScale;
    /**
     * The Builder assigns 0.0f here explicitly, leaving it at 0 unless a caller sets it.
     */
    public float tabBarAlpha;
    /**
     * The Builder starts this at 1.0f.
     */
    public float tabStripWidth;
    public float tabTextSizeScale;
    public float tabTextAlpha;
    public int tabBarStyle;
    /**
     * Unlike tabSelectedScale, which the Builder starts at 1.0f, this stays at 0 unless a caller
     * sets it.
     */
    public float tabDefaultScale;
    public float tabIndicatorAlpha;
    public boolean tabStripVisible;
    public boolean tabTextBold;
    public boolean tabIconFollowScroll;
    public boolean tabSelectedBold;
    public boolean tabIndicatorVisible;
    /**
     * The constructor fills this with a fallback when the Builder holds null, taking PatchProxy's
     * style if it supplies one and BadgeStyle.DEFAULT otherwise.
     */
    public BadgeStyle selectedBadgeStyle;
    /**
     * Gets no fallback, so it stays null when the Builder's value is null; dotBadgeStyle is
     * handled the same way.
     */
    public BadgeStyle defaultBadgeStyle;
    /**
     * Copied by reference, so every info built from one Builder shares the TabIconStyle object
     * that Builder created.
     */
    public TabIconStyle tabIconStyle;
    public BadgeStyle dotBadgeStyle;
    public float tabSelectedScale;
    // Transition state set by StyleEvaluator while animating between two infos.
    public int selectedToDefaultTextColor;
    public int defaultToSelectedTextColor;
    public float selectedToDefaultTextScale;
    public float defaultToSelectedTextScale;
    public float tabBarFromAlpha;
    public float tabBarToAlpha;
    /**
     * Copied from the Builder like every other field; nothing in this class sets it to true.
     */
    public boolean evaluated;
    public int fromActionBarBgMode;
    public int toActionBarBgMode;
    public float bgModeAlpha;
    public float labelSelectedAlpha;
    public float labelDefaultAlpha;
    public float iconSelectedAlpha;
    public float iconDefaultAlpha;
    /**
     * Plain reference copies with no fallback, null unless the Builder's fields were set.
     */
    public BadgeStyle fromSelectedBadgeStyle;
    public BadgeStyle toSelectedBadgeStyle;
    /**
     * Copied as is, with no range check or clamping here.
     */
    public float fraction;

    /**
     * Unless PatchProxy handles the call, copies each Builder field in turn. If PatchProxy does
     * handle it, every field keeps its Java default, so even the string fields stay null.
     */
    public HomeTabBarViewInfo(Builder builder) {
        if (!PatchProxy.applyVoidOneRefs(builder, this, HomeTabBarViewInfo.class, "1")) {
            this.textSelectedColor = builder.textSelectedColor;
            this.textDefaultColor = builder.textDefaultColor;
            this.textSelectedScale = builder.textSelectedScale;
            this.textDefaultScale = builder.textDefaultScale;
            this.inScrollingLeftTabTextColor = builder.inScrollingLeftTabTextColor;
            this.inScrollingRightTabTextColor = builder.inScrollingRightTabTextColor;
            this.inScrollingLeftTabScale = builder.inScrollingLeftTabScale;
            this.inScrollingRightTabScale = builder.inScrollingRightTabScale;
            this.tabPadding = builder.tabPadding;
            this.tabBarBackgroundColor = builder.tabBarBackgroundColor;
            this.tabBarHeight = builder.tabBarHeight;
            this.tabBarAlpha = builder.tabBarAlpha;
            this.tabStripWidth = builder.tabStripWidth;
            this.tabStripIndicatorColor = builder.tabStripIndicatorColor;
            this.tabStripVisible = builder.tabStripVisible;
            this.tabTextBold = builder.tabTextBold;
            this.tabIconWidth = builder.tabIconWidth;
            this.tabIconHeight = builder.tabIconHeight;
            this.tabIconPadding = builder.tabIconPadding;
            this.tabTextSize = builder.tabTextSize;
            this.tabMarginLeft = builder.tabMarginLeft;
            this.tabMarginRight = builder.tabMarginRight;
            this.tabMarginTop = builder.tabMarginTop;
            this.tabMarginBottom = builder.tabMarginBottom;
            this.tabIconFollowScroll = builder.tabIconFollowScroll;
            this.tabTextSizeScale = builder.tabTextSizeScale;
            this.actionBarBgColor = builder.actionBarBgColor;
            this.tabTextAlpha = builder.tabTextAlpha;
            this.tabTextOffset = builder.tabTextOffset;
            this.actionBarBgMode = builder.actionBarBgMode;
            this.tabBarVisibleMode = builder.tabBarVisibleMode;
            this.tabBarStyle = builder.tabBarStyle;
            this.tabSelectedScale = builder.tabSelectedScale;
            this.tabDefaultScale = builder.tabDefaultScale;
            this.tabSelectedBold = builder.tabSelectedBold;
            this.tabIndicatorLeft = builder.tabIndicatorLeft;
            this.tabIndicatorRight = builder.tabIndicatorRight;
            this.tabIndicatorVisible = builder.tabIndicatorVisible;
            this.tabIndicatorAlpha = builder.tabIndicatorAlpha;
            this.tabIconStyle = builder.tabIconStyle;
            this.tabMaxCount = builder.tabMaxCount;
            this.tabSpacing = builder.tabSpacing;
            this.tabExtraSpacing = builder.tabExtraSpacing;
            this.tabGravity = builder.tabGravity;
            this.tabIndex = builder.tabIndex;
            // A null label text becomes an empty string, so readers of the info can call string
            // methods on it without a null check.
            this.labelSelectedText = builder.labelSelectedText == null ? "" : builder.labelSelectedText;
            this.labelSelectedSize = builder.labelSelectedSize;
            this.labelDefaultText = builder.labelDefaultText == null ? "" : builder.labelDefaultText;
            this.labelDefaultSize = builder.labelDefaultSize;
            this.iconSelectedUrl = builder.iconSelectedUrl == null ? "" : builder.iconSelectedUrl;
            this.iconSelectedSize = builder.iconSelectedSize;
            this.iconDefaultUrl = builder.iconDefaultUrl == null ? "" : builder.iconDefaultUrl;
            this.iconDefaultSize = builder.iconDefaultSize;
            BadgeStyle selectedBadgeStyle = builder.selectedBadgeStyle;
            if (selectedBadgeStyle == null) {
                // falls back to the shared default badge style
                Object apply = PatchProxy.apply(null, BadgeStyle.class, "9");
                if (apply != PatchProxyResult.class) {
                    selectedBadgeStyle = (BadgeStyle) apply;
                } else {
                    // Throws NullPointerException if BadgeStyle.Companion is null, before DEFAULT
                    // is read.
                    Objects.requireNonNull(BadgeStyle.Companion);
                    selectedBadgeStyle = BadgeStyle.DEFAULT;
                }
            }
            this.selectedBadgeStyle = selectedBadgeStyle;
            this.defaultBadgeStyle = builder.defaultBadgeStyle;
            this.dotBadgeStyle = builder.dotBadgeStyle;
            this.badgeOffset = builder.badgeOffset;
            this.selectedToDefaultTextColor = builder.selectedToDefaultTextColor;
            this.defaultToSelectedTextColor = builder.defaultToSelectedTextColor;
            this.selectedToDefaultTextScale = builder.selectedToDefaultTextScale;
            this.defaultToSelectedTextScale = builder.defaultToSelectedTextScale;
            this.tabBarFromAlpha = builder.tabBarFromAlpha;
            this.tabBarToAlpha = builder.tabBarToAlpha;
            this.evaluated = builder.evaluated;
            this.fromActionBarBgMode = builder.fromActionBarBgMode;
            this.toActionBarBgMode = builder.toActionBarBgMode;
            this.bgModeAlpha = builder.bgModeAlpha;
            this.labelSelectedAlpha = builder.labelSelectedAlpha;
            this.labelDefaultAlpha = builder.labelDefaultAlpha;
            this.iconSelectedAlpha = builder.iconSelectedAlpha;
            this.iconDefaultAlpha = builder.iconDefaultAlpha;
            this.fromSelectedBadgeStyle = builder.fromSelectedBadgeStyle;
            this.toSelectedBadgeStyle = builder.toSelectedBadgeStyle;
            this.fraction = builder.fraction;
        }
    }

    /**
     * Prints only the main colors, the scales, the scrolling values and actionBarBgMode; sizes,
     * margins, labels, icons and badges are left out.
     */
    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, HomeTabBarViewInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Example: textSelectedColor 0xFFFF0000 with textSelectedScale 1.0f prints
        // "mTextSelectedColor=ffff0000" and "mTextSelectedScale=0x1.0p0", while actionBarBgMode
        // prints in decimal.
        return "HomeTabBarViewInfo{mTextSelectedColor=" + Integer.toHexString(this.textSelectedColor) + ", mTextDefaultColor=" + Integer.toHexString(this.textDefaultColor) + "mTextSelectedScale=" + Float.toHexString(this.textSelectedScale) + ", mTextDefaultScale=" + Float.toHexString(this.textDefaultScale) + ", mInScrollingLeftTabTextColor=" + Integer.toHexString(this.inScrollingLeftTabTextColor) + ", mInScrollingRightTabTextColor=" + Integer.toHexString(this.inScrollingRightTabTextColor) + ", mInScrollingLeftTabScale=" + Float.toHexString(this.inScrollingLeftTabScale) + ", mInScrollingRightTabScale=" + Float.toHexString(this.inScrollingRightTabScale) + ", mTabBarBackgroundColor=" + Integer.toHexString(this.tabBarBackgroundColor) + ", mTabStripIndicatorColor=" + Integer.toHexString(this.tabStripIndicatorColor) + ", mActionBarBgMode=" + this.actionBarBgMode + "}";
    }

    /**
     * Mutable staging area with no setters: callers assign its public fields and then call
     * build(). Fields left unset keep the constructor's defaults or Java's 0, false and null.
     */
    public static class Builder {
        public int textSelectedColor;
        public int textDefaultColor;
        public float textSelectedScale;
        public float textDefaultScale;
        public int inScrollingLeftTabTextColor;
        public int inScrollingRightTabTextColor;
        public float inScrollingLeftTabScale;
        public float inScrollingRightTabScale;
        public int tabPadding;
        public int tabBarBackgroundColor;
        public int tabBarHeight;
        public float tabBarAlpha;
        public float tabStripWidth;
        public int tabStripIndicatorColor;
        public boolean tabStripVisible;
        public boolean tabTextBold;
        public int tabIconWidth;
        public int tabIconHeight;
        public int tabIconPadding;
        public int tabTextSize;
        public int tabMarginLeft;
        public int tabMarginRight;
        public int tabMarginTop;
        public int tabMarginBottom;
        public boolean tabIconFollowScroll;
        public float tabTextSizeScale;
        public float tabTextAlpha;
        public float tabTextOffset;
        public int actionBarBgColor;
        public int actionBarBgMode;
        public int tabBarVisibleMode;
        public int tabBarStyle;
        public float tabSelectedScale;
        public float tabDefaultScale;
        public boolean tabSelectedBold;
        public int tabIndicatorLeft;
        public int tabIndicatorRight;
        public boolean tabIndicatorVisible;
        public float tabIndicatorAlpha;
        public TabIconStyle tabIconStyle;
        public int tabMaxCount;
        public int tabSpacing;
        public int tabExtraSpacing;
        public int tabGravity;
        public int tabIndex;
        public String labelSelectedText;
        public float labelSelectedSize;
        public String labelDefaultText;
        public float labelDefaultSize;
        public String iconSelectedUrl;
        public float iconSelectedSize;
        public String iconDefaultUrl;
        public float iconDefaultSize;
        public BadgeStyle selectedBadgeStyle;
        public BadgeStyle defaultBadgeStyle;
        public BadgeStyle dotBadgeStyle;
        public float badgeOffset;
        public int selectedToDefaultTextColor;
        public int defaultToSelectedTextColor;
        public float selectedToDefaultTextScale;
        public float defaultToSelectedTextScale;
        public float tabBarFromAlpha;
        public float tabBarToAlpha;
        public boolean evaluated;
        public int fromActionBarBgMode;
        public int toActionBarBgMode;
        public float bgModeAlpha;
        public float labelSelectedAlpha;
        public float labelDefaultAlpha;
        public float iconSelectedAlpha;
        public float iconDefaultAlpha;
        public BadgeStyle fromSelectedBadgeStyle;
        public BadgeStyle toSelectedBadgeStyle;
        public float fraction;

        /**
         * Key "2" may return an info in place of a new one. Otherwise each call creates a new
         * instance holding a snapshot of the Builder's current field values, so later changes to
         * the Builder do not reach it; shared object references such as tabIconStyle still do.
         */
        public HomeTabBarViewInfo build() {
            Object apply = PatchProxy.apply(this, Builder.class, "2");
            return apply != PatchProxyResult.class ? (HomeTabBarViewInfo) apply : new HomeTabBarViewInfo(this);
        }

        /**
         * Unless PatchProxy handles the call, sets the non-zero defaults; every field not listed
         * keeps Java's default.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            textSelectedScale = 1.0f;
            textDefaultScale = 1.0f;
            tabBarAlpha = 0.0f;
            tabStripWidth = 1.0f;
            tabTextSizeScale = 0.0f;
            tabTextAlpha = 0.0f;
            tabTextOffset = 0.0f;
            actionBarBgColor = 0;
            tabSelectedScale = 1.0f;
            tabIndicatorLeft = 0;
            tabIndicatorAlpha = 0.0f;
            // One TabIconStyle per Builder, handed on by reference to each info it builds.
            tabIconStyle = new TabIconStyle();
            tabIndex = -65536;
            labelSelectedSize = 1.0f;
            labelDefaultSize = 1.0f;
            iconSelectedSize = 1.0f;
            iconDefaultSize = 1.0f;
        }
    }
}
