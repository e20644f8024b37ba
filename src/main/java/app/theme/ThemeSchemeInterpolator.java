/*
 * Blends two ThemeSchemes through the Evaluator interface: evaluate casts both ends and calls
 * interpolate, which eases the raw progress into t and then picks one of two builds. When the
 * located HomeStateProvider reports loading, the result goes through the 21-argument constructor
 * with style, progress and icons. Otherwise it goes through the 14-argument one with a computed
 * alpha, title and subtitle. Each field is blended by the matching int, boolean, float or object
 * evaluator from Evaluators.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import home.HomeStateProvider;

import org.jetbrains.annotations.NotNull;

import app.config13.Evaluator;
import app.config13.EvaluatorBridge;
import app.config13.Evaluators;

import plugin3.ServiceLocator;

public class ThemeSchemeInterpolator implements Evaluator {
    @NotNull
    @Override
    public Object evaluate(@NotNull Object start, @NotNull Object end, float progress) {
        // Both arguments must be ThemeScheme; anything else fails with ClassCastException.
        return interpolate((ThemeScheme) start, (ThemeScheme) end, progress);
    }

    @NotNull
    public ThemeScheme interpolate(@NotNull ThemeScheme start, @NotNull ThemeScheme end, float progress) {
        if (PatchProxy.isSupport(ThemeSchemeInterpolator.class)) {
            Object ret = PatchProxy.applyThreeRefs(start, end, progress, this, ThemeSchemeInterpolator.class, "1");
            if (ret != PatchProxyResult.class) {
                return (ThemeScheme) ret;
            }
        }

        // Keeps the start values up to 25%, the end values from 75%, and blends linearly in between
        float t = (progress <= 0.25f) ? 0.0f : (progress >= 0.75) ? 1.0f : (2.0f * progress - 0.5f);

        // With the easing just computed, progress 0.5 gives t = 2*0.5-0.5 = 0.5, 0.4 gives 0.3,
        // 0.2 gives 0 and 0.8 gives 1. The provider is looked up on every call, not cached.
        HomeStateProvider stateProvider = (HomeStateProvider) ServiceLocator.get(-986354533);
        // The loading branch returns early, so the alpha, title and subtitle logic below never
        // runs for it; the scheme it builds has alpha 0 and a null title and subtitle.
        if (stateProvider.isLoading()) {
            Integer bg = Evaluators.getIntEvaluator()
                    .evaluate(start.backgroundColor, end.backgroundColor, t);
            Integer textColor = Evaluators.getIntEvaluator()
                    .evaluate(start.textColor, end.textColor, t);
            Integer accent = Evaluators.getIntEvaluator()
                    .evaluate(start.accentColor, end.accentColor, t);
            Integer highlight = Evaluators.getIntEvaluator()
                    .evaluate(start.highlightColor, end.highlightColor, t);
            // primary and secondary blend crosswise: primary goes from the start accent to the end
            // highlight, and secondary from the start highlight to the end accent.
            Integer primary = Evaluators.getIntEvaluator()
                    .evaluate(start.accentColor, end.highlightColor, t);
            Integer secondary = Evaluators.getIntEvaluator()
                    .evaluate(start.highlightColor, end.accentColor, t);
            // style is blended only in this branch; the other branch's constructor leaves it 0.
            Integer style = Evaluators.getIntEvaluator()
                    .evaluate(start.style, end.style, t);

            Boolean dark = Evaluators.getBooleanEvaluator()
                    .evaluate(start.dark, end.dark, t);
            Boolean elevated = Evaluators.getBooleanEvaluator()
                    .evaluate(start.elevated, end.elevated, t);

            Float darkAlpha = Evaluators.getFloatEvaluator()
                    .evaluate(start.darkAlpha, end.darkAlpha, t);
            Float lightAlpha = Evaluators.getFloatEvaluator()
                    .evaluate(start.lightAlpha, end.lightAlpha, t);

            Integer mode = (Integer) Evaluators.getObjectEvaluator()
                    .evaluate(start.mode, end.mode, t);

            float progressValue = t;
            // Icons are passed by position. Start and end startIcon fill leftIcon and rightIcon,
            // and start and end endIcon fill leftIconDark and rightIconDark. startIcons fill
            // leftIcons and rightIcons, and endIcons fill topIcons and bottomIcons. progress
            // receives t, not the raw fraction.
            return new ThemeScheme(bg, textColor,
                    accent, highlight, primary, secondary,
                    style,
                    dark, elevated,
                    darkAlpha, lightAlpha,
                    mode,
                    start.startIcon, end.startIcon,
                    start.endIcon, end.endIcon,
                    start.startIcons, end.startIcons,
                    start.endIcons, end.endIcons,
                    progressValue);
        }

        // When exactly one side has mode 0, alpha moves towards 255 on that side
        int startMode = start.mode;
        int endMode = end.mode;
        int alpha = 0;
        // Worked cases with t 0.3: modes 1 to 0 give (int)(255*0.3) = 76, and modes 0 to 1 give
        // (int)(0.7*255) = 178. Equal modes copy start.alpha, and two different nonzero modes
        // leave 0.
        if (startMode == endMode) {
            alpha = start.alpha;
        } else if (startMode == 0 || endMode == 0) {
            alpha = (startMode != 0) ? (int) (255.0f * t) : (int) ((1.0f - t) * 255.0f);
        }

        Integer bg = Evaluators.getIntEvaluator()
                .evaluate(start.backgroundColor, end.backgroundColor, t);
        Integer textColor = Evaluators.getIntEvaluator()
                .evaluate(start.textColor, end.textColor, t);
        Integer accent = Evaluators.getIntEvaluator()
                .evaluate(start.accentColor, end.accentColor, t);
        Integer highlight = Evaluators.getIntEvaluator()
                .evaluate(start.highlightColor, end.highlightColor, t);
        Integer primary = Evaluators.getIntEvaluator()
                .evaluate(start.accentColor, end.highlightColor, t);
        Integer secondary = Evaluators.getIntEvaluator()
                .evaluate(start.highlightColor, end.accentColor, t);

        Boolean dark = Evaluators.getBooleanEvaluator()
                .evaluate(start.dark, end.dark, t);
        Boolean elevated = Evaluators.getBooleanEvaluator()
                .evaluate(start.elevated, end.elevated, t);

        Float darkAlpha = Evaluators.getFloatEvaluator()
                .evaluate(start.darkAlpha, end.darkAlpha, t);
        Float lightAlpha = Evaluators.getFloatEvaluator()
                .evaluate(start.lightAlpha, end.lightAlpha, t);

        Integer mode = (Integer) Evaluators.getObjectEvaluator()
                .evaluate(start.mode, end.mode, t);

        // Title and subtitle use the generic object evaluator; a null result becomes an empty
        // string in the constructor.
        String title = (String) Evaluators.getObjectEvaluator()
                .evaluate(start.title, end.title, t);
        String subtitle = (String) Evaluators.getObjectEvaluator()
                .evaluate(start.subtitle, end.subtitle, t);

        // style, icons and progress are not passed, so the result has style 0, null icons and
        // progress 0.
        return new ThemeScheme(bg, textColor, accent, highlight, primary, secondary, dark, elevated, darkAlpha,
                lightAlpha, alpha, mode, title, subtitle);
    }

    @Override
    public Object evaluateBridged(Object start, Object end, float progress, Object extra) {
        // Delegates to EvaluatorBridge with this interpolator as the evaluator, passing the extra
        // argument along.
        return EvaluatorBridge.evaluate(this, start, end, progress, extra);
    }
}
