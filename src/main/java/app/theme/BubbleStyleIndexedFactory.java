/*
 * Function0 singleton behind BubbleThemes.indexedStyle. A non-sentinel PatchProxy result for key
 * "19" is returned directly; otherwise the scheme is built and onMethodExit is reported.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleIndexedFactory implements Function0 {
    public static final BubbleStyleIndexedFactory INSTANCE = new BubbleStyleIndexedFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "19");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // Identical to the default and no-shadow arguments except for the trailing 3 instead of 0.
        ThemeScheme themeScheme = new ThemeScheme(BubbleThemes.INSTANCE.toPixels(2131105316), BubbleThemes.INSTANCE.toPixels(2131105525), BubbleThemes.INSTANCE.toPixels(2131105452), BubbleThemes.INSTANCE.toPixels(2131104161), false, false, 3);
        PatchProxy.onMethodExit(BubbleThemes.class, "19");
        return themeScheme;
    }
}
