/*
 * Registry of bubble ThemeSchemes: each of ten Lazy fields wraps a Function0 singleton, so a
 * scheme is built on its first getValue and cached from then on. The factories call back into
 * INSTANCE.toPixels or toLargePixels to turn resource ids into ints. Both delegate to
 * ThemeResources.resolve and differ only in the mode argument. The two getters are exported to
 * Java as KWAI_LIGHT and KWAI_DARK, and like the resolvers they return a PatchProxy result instead
 * whenever one other than the sentinel is supplied.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmName;
import res.ThemeResources;

public final class BubbleThemes {
    @NotNull
    public static final BubbleThemes INSTANCE = new BubbleThemes();
    /**
     * LazyKt.lazy without a mode is synchronized, so each factory runs at most once even under
     * concurrent first reads. lightStyle, compactStyle and darkStyle use LightSchemeFactory,
     * ContrastSchemeFactory and DarkSchemeFactory.
     */
    @NotNull
    public static final Lazy lightStyle = LazyKt.lazy(LightSchemeFactory.INSTANCE);
    @NotNull
    public static final Lazy compactStyle = LazyKt.lazy(ContrastSchemeFactory.INSTANCE);
    @NotNull
    public static final Lazy darkStyle = LazyKt.lazy(DarkSchemeFactory.INSTANCE);
    @NotNull
    public static final Lazy darkIconStyle = LazyKt.lazy(BubbleStyleDarkFactory.INSTANCE);
    @NotNull
    public static final Lazy iconStyle = LazyKt.lazy(BubbleStyleIconFactory.INSTANCE);
    @NotNull
    public static final Lazy noShadowStyle = LazyKt.lazy(BubbleStyleNoShadowFactory.INSTANCE);
    @NotNull
    public static final Lazy indexedStyle = LazyKt.lazy(BubbleStyleIndexedFactory.INSTANCE);
    @NotNull
    public static final Lazy defaultStyle = LazyKt.lazy(BubbleStyleDefaultFactory.INSTANCE);
    @NotNull
    public static final Lazy compactDarkStyle = LazyKt.lazy(BubbleStyleCompactFactory.INSTANCE);
    @NotNull
    public static final Lazy lightFallbackStyle = LazyKt.lazy(BubbleStyleLightFactory.INSTANCE);

    @JvmName(name = "KWAI_LIGHT")
    @NotNull
    public static final ThemeScheme getLightBubbleStyle() {
        Object apply = PatchProxy.apply(null, BubbleThemes.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ThemeScheme) apply;
        }
        return (ThemeScheme) lightStyle.getValue();
    }

    @JvmName(name = "KWAI_DARK")
    @NotNull
    public static final ThemeScheme getDarkBubbleStyle() {
        Object apply = PatchProxy.apply(null, BubbleThemes.class, "3");
        if (apply != PatchProxyResult.class) {
            return (ThemeScheme) apply;
        }
        return (ThemeScheme) darkStyle.getValue();
    }

    /**
     * Key "11" lets PatchProxy supply the int, which is unboxed through Number.
     */
    public final int toPixels(int resId) {
        Object applyInt = PatchProxy.applyInt(BubbleThemes.class, "11", this, resId);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        // Mode 1 here versus 2 in toLargePixels is the only difference between the two resolvers.
        return ThemeResources.resolve(resId, 1);
    }

    /**
     * Key "12" can override the result, as in toPixels.
     */
    public final int toLargePixels(int resId) {
        Object applyInt = PatchProxy.applyInt(BubbleThemes.class, "12", this, resId);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        return ThemeResources.resolve(resId, 2);
    }
}
