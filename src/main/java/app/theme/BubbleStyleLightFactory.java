/*
 * Function0 singleton behind BubbleThemes.lightFallbackStyle, not BubbleThemes.lightStyle, which
 * uses LightSchemeFactory. A non-sentinel PatchProxy result for key "22" wins; otherwise the
 * scheme is built.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleLightFactory implements Function0 {
    public static final BubbleStyleLightFactory INSTANCE = new BubbleStyleLightFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "22");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // Arguments equal those of BubbleStyleDarkFactory: a literal 0 first, three toPixels
        // sizes, then true, true, 2.
        ThemeScheme themeScheme = new ThemeScheme(0, BubbleThemes.INSTANCE.toPixels(2131105969), BubbleThemes.INSTANCE.toPixels(2131105879), BubbleThemes.INSTANCE.toPixels(2131105505), true, true, 2);
        PatchProxy.onMethodExit(BubbleThemes.class, "22");
        return themeScheme;
    }
}
