/*
 * Function0 singleton behind BubbleThemes.iconStyle. A non-sentinel PatchProxy result for key "17"
 * is returned as is; otherwise the scheme is built and onMethodExit is reported.
 */
package app.theme;

import app.burnin.BurnInConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BubbleStyleIconFactory implements Function0 {
    public static final BubbleStyleIconFactory INSTANCE = new BubbleStyleIconFactory();

    @Override
    public final Object invoke() {
        BubbleThemes bubbleThemes = BubbleThemes.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener((Object) null, BubbleThemes.class, "17");
        if (applyWithListener != PatchProxyResult.class) {
            return (ThemeScheme) applyWithListener;
        }
        // Same shape as the compact scheme (third size through BurnInConfig.applyBurnIn, trailing
        // true, false, 1), except every size here is resolved with toPixels instead of
        // toLargePixels.
        ThemeScheme themeScheme = new ThemeScheme(BubbleThemes.INSTANCE.toPixels(2131101341), BubbleThemes.INSTANCE.toPixels(2131105969), BurnInConfig.applyBurnIn(BubbleThemes.INSTANCE.toPixels(2131105879)), BubbleThemes.INSTANCE.toPixels(2131105505), true, false, 1);
        PatchProxy.onMethodExit(BubbleThemes.class, "17");
        return themeScheme;
    }
}
