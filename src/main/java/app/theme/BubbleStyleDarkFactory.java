/*
 * Function0 singleton that builds BubbleThemes.darkIconStyle. A non-sentinel PatchProxy result for
 * key "16" replaces the built scheme, and in that case onMethodExit is skipped.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleDarkFactory implements Function0 {
    public static final BubbleStyleDarkFactory INSTANCE = new BubbleStyleDarkFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "16");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // The first argument is a literal 0 rather than a resolved size; every argument equals
        // those in BubbleStyleLightFactory.
        ThemeScheme themeScheme = new ThemeScheme(0, BubbleThemes.INSTANCE.toPixels(2131105969), BubbleThemes.INSTANCE.toPixels(2131105879), BubbleThemes.INSTANCE.toPixels(2131105505), true, true, 2);
        PatchProxy.onMethodExit(BubbleThemes.class, "16");
        return themeScheme;
    }
}
