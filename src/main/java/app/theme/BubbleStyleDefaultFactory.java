/*
 * Function0 singleton behind BubbleThemes.defaultStyle. A non-sentinel PatchProxy result for key
 * "20" is returned directly; otherwise the scheme is built and onMethodExit is reported.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleDefaultFactory implements Function0 {
    public static final BubbleStyleDefaultFactory INSTANCE = new BubbleStyleDefaultFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "20");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // All four sizes use toPixels, with flags false, false and a trailing 0. These are the
        // same arguments as BubbleStyleNoShadowFactory, and BubbleStyleIndexedFactory differs only
        // in its final 3.
        ThemeScheme themeScheme = new ThemeScheme(BubbleThemes.INSTANCE.toPixels(2131105316), BubbleThemes.INSTANCE.toPixels(2131105525), BubbleThemes.INSTANCE.toPixels(2131105452), BubbleThemes.INSTANCE.toPixels(2131104161), false, false, 0);
        PatchProxy.onMethodExit(BubbleThemes.class, "20");
        return themeScheme;
    }
}
