/*
 * Function0 singleton behind BubbleThemes.noShadowStyle. A non-sentinel PatchProxy result for key
 * "18" is returned directly; otherwise the scheme is built and onMethodExit is reported.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleNoShadowFactory implements Function0 {
    public static final BubbleStyleNoShadowFactory INSTANCE = new BubbleStyleNoShadowFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "18");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // Same arguments as BubbleStyleDefaultFactory: four toPixels sizes, both flags false and a
        // trailing 0.
        ThemeScheme themeScheme = new ThemeScheme(BubbleThemes.INSTANCE.toPixels(2131105316), BubbleThemes.INSTANCE.toPixels(2131105525), BubbleThemes.INSTANCE.toPixels(2131105452), BubbleThemes.INSTANCE.toPixels(2131104161), false, false, 0);
        PatchProxy.onMethodExit(BubbleThemes.class, "18");
        return themeScheme;
    }
}
