/*
 * Exposes ten ThemeScheme constants, all resolved while this class initialises. That forces every
 * Lazy in BubbleThemes to build its scheme at that moment, and the values stay fixed afterwards.
 * Light and dark go through the BubbleThemes getters. The other eight call PatchProxy.apply with
 * keys "2" and "4" to "10" directly, and fall back to the matching Lazy's value when the
 * PatchProxyResult.class sentinel comes back.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class BubbleThemeHolder {
    public static final ThemeScheme compactDarkStyle;
    public static final ThemeScheme compactStyle;
    public static final ThemeScheme darkIconStyle;
    public static final ThemeScheme darkStyle;
    public static final ThemeScheme defaultStyle;
    public static final ThemeScheme iconStyle;
    public static final ThemeScheme indexedStyle;
    public static final ThemeScheme lightFallbackStyle;
    /**
     * Static field initialisers and static blocks run in source order, so lightStyle is assigned
     * before the block below starts.
     */
    public static final ThemeScheme lightStyle = BubbleThemes.getLightBubbleStyle();
    public static final ThemeScheme noShadowStyle;

    static {
        // Each pair below inlines the BubbleThemes getter pattern: a non-sentinel PatchProxy
        // object is used directly, otherwise the Lazy value. Either is cast to ThemeScheme, so a
        // result of another type throws ClassCastException during class initialisation.
        Object compactPatch = PatchProxy.apply(null, BubbleThemes.class, "2");
        compactStyle = (ThemeScheme) (compactPatch == PatchProxyResult.class ? BubbleThemes.compactStyle.getValue() : compactPatch);
        darkStyle = BubbleThemes.getDarkBubbleStyle();
        Object darkIconPatch = PatchProxy.apply(null, BubbleThemes.class, "4");
        darkIconStyle = (ThemeScheme) (darkIconPatch == PatchProxyResult.class ? BubbleThemes.darkIconStyle.getValue() : darkIconPatch);
        Object iconPatch = PatchProxy.apply(null, BubbleThemes.class, "5");
        iconStyle = (ThemeScheme) (iconPatch == PatchProxyResult.class ? BubbleThemes.iconStyle.getValue() : iconPatch);
        Object noShadowPatch = PatchProxy.apply(null, BubbleThemes.class, "6");
        noShadowStyle = (ThemeScheme) (noShadowPatch == PatchProxyResult.class ? BubbleThemes.noShadowStyle.getValue() : noShadowPatch);
        Object indexedPatch = PatchProxy.apply(null, BubbleThemes.class, "7");
        indexedStyle = (ThemeScheme) (indexedPatch == PatchProxyResult.class ? BubbleThemes.indexedStyle.getValue() : indexedPatch);
        Object defaultPatch = PatchProxy.apply(null, BubbleThemes.class, "8");
        defaultStyle = (ThemeScheme) (defaultPatch == PatchProxyResult.class ? BubbleThemes.defaultStyle.getValue() : defaultPatch);
        Object compactDarkPatch = PatchProxy.apply(null, BubbleThemes.class, "9");
        compactDarkStyle = (ThemeScheme) (compactDarkPatch == PatchProxyResult.class ? BubbleThemes.compactDarkStyle.getValue() : compactDarkPatch);
        Object lightFallbackPatch = PatchProxy.apply(null, BubbleThemes.class, "10");
        lightFallbackStyle = lightFallbackPatch == PatchProxyResult.class ? (ThemeScheme) BubbleThemes.lightFallbackStyle.getValue() : (ThemeScheme) lightFallbackPatch;
    }
}
