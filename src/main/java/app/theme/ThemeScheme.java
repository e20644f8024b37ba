/*
 * Holds one theme's colors, dark and elevated flags, alpha weights, mode, and optional icons and
 * text. Three constructors cover different levels of detail. The 14-argument one takes colors,
 * alphas and text; the 7-argument one derives the alphas from dark and mode; the 21-argument one
 * adds style, icons and progress. Each constructor and override first offers the call to
 * PatchProxy, and a handled constructor leaves every field at its default. Hashing reads the same
 * ten fields that equals compares.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import home.HomeServices;

import icon.IconSpec;

import java.util.List;

import util.HashHelper;

public class ThemeScheme {
    /**
     * Read once when the class is initialized, so later changes to the home service's feature
     * state are not seen here.
     */
    public static final boolean DARK_ENABLED = HomeServices.getHomeService().isFeatureEnabled();

    public int accentColor;
    public int alpha;
    public int backgroundColor;

    public List<IconSpec> bottomIcons;
    /**
     * darkAlpha and lightAlpha are compared with Float.compare in equals, so NaN equals NaN while
     * 0.0 and -0.0 differ.
     */
    public float darkAlpha;
    public boolean dark;
    public float lightAlpha;
    public IconSpec leftIcon;
    public IconSpec rightIcon;
    public List<IconSpec> topIcons;
    /**
     * startIcon, endIcon, startIcons and endIcons are set by no constructor here; they stay null
     * unless assigned directly.
     */
    public IconSpec startIcon;
    public IconSpec endIcon;
    public List<IconSpec> startIcons;
    public List<IconSpec> endIcons;
    public IconSpec leftIconDark;
    public IconSpec rightIconDark;
    public List<IconSpec> leftIcons;
    public List<IconSpec> rightIcons;
    public int primaryColor;
    /**
     * Set only by the 21-argument constructor; the interpolator stores its eased fraction here.
     */
    public float progress;
    public int highlightColor;
    public int textColor;
    public int secondaryColor;
    /**
     * Set only by the 21-argument constructor, and ignored by equals, hashCode and toString.
     */
    public int style;
    public String subtitle;
    public String title;
    public boolean elevated;
    public int mode;

    @Override
    public String toString() {
        Object ret = PatchProxy.apply(this, ThemeScheme.class, "14");
        if (ret != PatchProxyResult.class) {
            return (String) ret;
        }
        // Only the background and the dark flag are printed; for example, backgroundColor -1 with
        // dark false gives Scheme{bg=ffffffff,dark=false}.
        return "Scheme{bg=" + Integer.toHexString(backgroundColor) + ",dark=" + dark + "}";
    }

    @Override
    public int hashCode() {
        Object ret = PatchProxy.apply(this, ThemeScheme.class, "16");
        if (ret != PatchProxyResult.class) {
            return ((Number) ret).intValue();
        }
        // Hashes exactly the fields that equals compares. Alpha, mode, style, title, subtitle,
        // icons and progress are left out, so schemes that differ only there are equal and feed
        // identical values to the hash.
        return HashHelper.hash(backgroundColor, textColor, accentColor, highlightColor,
                elevated, primaryColor, secondaryColor, dark, darkAlpha, lightAlpha);
    }

    @Override
    public boolean equals(Object obj) {
        Object ret = PatchProxy.applyOneRefs(obj, this, ThemeScheme.class, "15");
        if (ret != PatchProxyResult.class) {
            return (Boolean) ret;
        }
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // ThemeScheme.
        if (obj == null || ThemeScheme.class != obj.getClass()) return false;
        ThemeScheme other = (ThemeScheme) obj;
        if (backgroundColor != other.backgroundColor) return false;
        if (textColor != other.textColor) return false;
        if (accentColor != other.accentColor) return false;
        if (highlightColor != other.highlightColor) return false;
        if (elevated != other.elevated) return false;
        if (primaryColor != other.primaryColor) return false;
        if (secondaryColor != other.secondaryColor) return false;
        if (dark != other.dark) return false;
        if (Float.compare(other.darkAlpha, darkAlpha) != 0) return false;
        return Float.compare(other.lightAlpha, lightAlpha) == 0;
    }

    public ThemeScheme(int backgroundColor, int textColor, int accentColor, int highlightColor,
                       int primaryColor, int secondaryColor,
                       boolean dark, boolean elevated, float darkAlpha, float lightAlpha,
                       int alpha, int mode, String title, String subtitle) {
        // The body runs when PatchProxy lacks support or when the hook declines; the primitives
        // are autoboxed into the argument array.
        if (!PatchProxy.isSupport(ThemeScheme.class) ||
                !PatchProxy.applyVoid(new Object[]{
                        backgroundColor, textColor, accentColor, highlightColor,
                        primaryColor, secondaryColor,
                        dark, elevated, darkAlpha, lightAlpha,
                        alpha, mode, title, subtitle
                }, this, ThemeScheme.class, "11")) {

            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.accentColor = accentColor;
            this.highlightColor = highlightColor;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.dark = dark;
            this.elevated = elevated;
            this.darkAlpha = darkAlpha;
            this.lightAlpha = lightAlpha;
            this.alpha = alpha;
            this.mode = mode;
            // A null title or subtitle becomes an empty string, so schemes from this constructor
            // never hold null text.
            this.title = (title != null) ? title : "";
            this.subtitle = (subtitle != null) ? subtitle : "";
        }
    }

    public ThemeScheme(int backgroundColor, int textColor, int accentColor, int highlightColor,
                       boolean dark, boolean elevated, int mode) {
        // The hook array has nine slots: the seven arguments boxed, then two nulls.
        if (!PatchProxy.isSupport(ThemeScheme.class) ||
                !PatchProxy.applyVoid(new Object[]{
                        Integer.valueOf(backgroundColor), Integer.valueOf(textColor),
                        Integer.valueOf(accentColor), Integer.valueOf(highlightColor),
                        Boolean.valueOf(dark), Boolean.valueOf(elevated),
                        Integer.valueOf(mode), null, null
                }, this, ThemeScheme.class, "10")) {

            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.accentColor = accentColor;
            this.highlightColor = highlightColor;
            this.dark = dark;
            // darkAlpha and lightAlpha are complementary: dark true gives 1 and 0, and dark false
            // gives 0 and 1.
            this.darkAlpha = dark ? 1.0F : 0.0F;
            this.lightAlpha = dark ? 0.0F : 1.0F;
            this.elevated = elevated;
            // Only mode 0 gets full alpha: mode 0 gives 255, while modes 1 or 3 give 0.
            // primaryColor, secondaryColor and style stay 0 here.
            this.alpha = (mode == 0) ? 255 : 0;
            this.mode = mode;
            this.title = "";
            this.subtitle = "";
        }
    }

    public ThemeScheme(int backgroundColor, int textColor, int accentColor, int highlightColor,
                       int primaryColor, int secondaryColor,
                       int style, boolean dark, boolean elevated,
                       float darkAlpha, float lightAlpha, int mode,
                       IconSpec leftIcon, IconSpec rightIcon, IconSpec leftIconDark, IconSpec rightIconDark,
                       List<IconSpec> leftIcons, List<IconSpec> rightIcons,
                       List<IconSpec> topIcons, List<IconSpec> bottomIcons,
                       float progress) {
        // As in the other constructors, fields are assigned only when the hook is unsupported or
        // declines.
        if (!PatchProxy.isSupport(ThemeScheme.class) ||
                !PatchProxy.applyVoid(new Object[]{
                        backgroundColor, textColor, accentColor, highlightColor,
                        primaryColor, secondaryColor,
                        style, dark, elevated,
                        darkAlpha, lightAlpha, mode,
                        leftIcon, rightIcon, leftIconDark, rightIconDark,
                        leftIcons, rightIcons, topIcons, bottomIcons,
                        progress
                }, this, ThemeScheme.class, "13")) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.accentColor = accentColor;
            this.highlightColor = highlightColor;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.style = style;
            this.dark = dark;
            this.elevated = elevated;
            this.darkAlpha = darkAlpha;
            this.lightAlpha = lightAlpha;
            this.mode = mode;
            // Icon references and lists are stored as given, not copied, so later changes to a
            // passed list show through this scheme.
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.leftIconDark = leftIconDark;
            this.rightIconDark = rightIconDark;
            this.leftIcons = leftIcons;
            this.rightIcons = rightIcons;
            this.topIcons = topIcons;
            this.bottomIcons = bottomIcons;
            // title and subtitle are not assigned here and stay null, and alpha stays 0, unlike in
            // the 14-argument constructor.
            this.progress = progress;
        }
    }
}
