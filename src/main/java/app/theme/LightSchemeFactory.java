/*
 * Supplies, through a shared Function0 singleton, a ThemeScheme from four values run through
 * BubbleThemes.toPixels, with dark and elevated false and mode 0, so the short constructor sets
 * alpha 255, darkAlpha 0 and lightAlpha 1.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class LightSchemeFactory implements Function0 {
    public static final LightSchemeFactory INSTANCE = new LightSchemeFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bt = BubbleThemes.INSTANCE;
        Object ret = PatchProxy.applyWithListener(null, BubbleThemes.class, "13");
        if (ret != PatchProxyResult.class) {
            return (ThemeScheme) ret;
        }

        int background = bt.toPixels(2131105302);
        int text = bt.toPixels(2131105525);
        int accent = bt.toPixels(2131105873);
        int highlight = bt.toPixels(2131104161);
        ThemeScheme scheme = new ThemeScheme(background, text, accent, highlight, false, false, 0);

        // Reached only when the hook declined, after the scheme is built.
        PatchProxy.onMethodExit(BubbleThemes.class, "13");
        return scheme;
    }
}
