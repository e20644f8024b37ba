/*
 * Function0 singleton that BubbleThemes.compactDarkStyle hands to its Lazy, so it normally runs
 * once. A non-sentinel PatchProxy result for key "21" is returned as is; otherwise the scheme is
 * built and onMethodExit is reported before returning.
 */
package app.theme;

import app.burnin.BurnInConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleCompactFactory implements Function0 {
    public static final BubbleStyleCompactFactory INSTANCE = new BubbleStyleCompactFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "21");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // The first, second and fourth sizes come from toLargePixels, and the third is toPixels
        // passed through BurnInConfig.applyBurnIn. The trailing arguments true, false, 1 match the
        // icon scheme.
        ThemeScheme themeScheme = new ThemeScheme(BubbleThemes.INSTANCE.toLargePixels(2131104707), BubbleThemes.INSTANCE.toLargePixels(2131105304), BurnInConfig.applyBurnIn(BubbleThemes.INSTANCE.toPixels(2131105879)), BubbleThemes.INSTANCE.toLargePixels(2131104161), true, false, 1);
        PatchProxy.onMethodExit(BubbleThemes.class, "21");
        return themeScheme;
    }
}
