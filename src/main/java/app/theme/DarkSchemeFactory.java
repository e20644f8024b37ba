/*
 * Supplies, through a shared Function0 singleton, a dark ThemeScheme from four values run through
 * BubbleThemes.toLargePixels rather than toPixels, with dark true, elevated false and mode 1. From
 * dark, the short constructor derives darkAlpha 1 and lightAlpha 0, and because mode is not 0,
 * alpha is 0.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class DarkSchemeFactory implements Function0 {
    public static final DarkSchemeFactory INSTANCE = new DarkSchemeFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bt = BubbleThemes.INSTANCE;
        Object ret = PatchProxy.applyWithListener(null, BubbleThemes.class, "15");
        if (ret != PatchProxyResult.class) {
            return (ThemeScheme) ret;
        }

        int background = bt.toLargePixels(2131104575);
        int text = bt.toLargePixels(2131105304);
        int accent = bt.toLargePixels(2131105879);
        int highlight = bt.toLargePixels(2131105505);
        ThemeScheme scheme = new ThemeScheme(background, text, accent, highlight, true, false, 1);

        PatchProxy.onMethodExit(BubbleThemes.class, "15");
        return scheme;
    }
}
