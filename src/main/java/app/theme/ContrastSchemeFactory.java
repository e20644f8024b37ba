/*
 * Supplies, through a shared Function0 singleton, a ThemeScheme built from four values run through
 * BubbleThemes.toPixels with mode 3, so the short constructor sets alpha 0. The inputs match
 * LightSchemeFactory, which differs only in using mode 0 and therefore alpha 255.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ContrastSchemeFactory implements Function0 {
    public static final ContrastSchemeFactory INSTANCE = new ContrastSchemeFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bt = BubbleThemes.INSTANCE;
        // A hook result is returned as it is, and onMethodExit is then not called.
        Object ret = PatchProxy.applyWithListener(null, BubbleThemes.class, "14");
        if (ret != PatchProxyResult.class) {
            return (ThemeScheme) ret;
        }

        int background = bt.toPixels(2131105302);
        int text = bt.toPixels(2131105525);
        int accent = bt.toPixels(2131105873);
        int highlight = bt.toPixels(2131104161);
        ThemeScheme scheme = new ThemeScheme(background, text, accent, highlight, false, false, 3);

        PatchProxy.onMethodExit(BubbleThemes.class, "14");
        return scheme;
    }
}
