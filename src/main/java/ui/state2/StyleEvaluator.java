/*
 * Interpolates between two HomeTabBarViewInfo values at a given fraction and builds a new view
 * info. Most fields are blended through the shared Evaluators. Background mode 2 on either side is
 * treated specially: the bar keeps one side's background color and fades through the from and to
 * alphas instead of blending colors. Label, icon and indicator alphas follow a V-shaped factor
 * that reaches 0 at fraction 0.5 whenever the matching text, URL or mode differs. The old content
 * fades out and the new content fades back in.
 */
package ui.state2;

import app.config13.Evaluator;
import app.config13.EvaluatorBridge;
import app.config13.Evaluators;
import util.text2.StringUtils;
import bottomtab.HomeTabBarViewInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class StyleEvaluator implements Evaluator {
	@Override
	public Object evaluate(Object start, Object end, float fraction) {
		// Both arguments must be HomeTabBarViewInfo, or the cast throws ClassCastException. A null
		// input fails at the first field read below.
		HomeTabBarViewInfo startValue = (HomeTabBarViewInfo) start;
		HomeTabBarViewInfo endValue = (HomeTabBarViewInfo) end;
		// When a hot patch is present and returns anything other than the PatchProxyResult.class
		// marker, that value replaces the whole computation.
		if (PatchProxy.isSupport(StyleEvaluator.class)) {
			Object result = PatchProxy.applyThreeRefs(startValue, endValue, fraction, this, StyleEvaluator.class, "1");
			if (result != PatchProxyResult.class)
				return (HomeTabBarViewInfo) result;
		}
		int tabBarBgColor;
		// These defaults are kept when neither side is mode 2: fromAlpha 0 and toAlpha 1 for the
		// whole animation.
		float toAlpha = 1;
		float fromAlpha = 0;
		// Start in mode 2, checked first, so it also wins when both sides are mode 2. The color is
		// fixed to the end color, and fromAlpha falls from 1 to 0 as fraction rises. For example,
		// fraction 0.25 gives fromAlpha 0.75.
		if (startValue.actionBarBgMode == 2) {
			tabBarBgColor = endValue.tabBarBackgroundColor;
			fromAlpha = 1 - fraction;
			toAlpha = 1;
		} else if (endValue.actionBarBgMode == 2) {
			tabBarBgColor = startValue.tabBarBackgroundColor;
			fromAlpha = 0;
			toAlpha = 1 - fraction;
		} else {
			// Without mode 2 on either side, the color comes from intEvaluator over both colors
			// and the alphas keep their defaults.
			tabBarBgColor = Evaluators.intEvaluator().evaluate(startValue.tabBarBackgroundColor, endValue.tabBarBackgroundColor, fraction);
		}
		// V-shaped factor: 1 at fraction 0, 0 at 0.5 and 1 at 1. For example, 0.25 and 0.75 both
		// give 0.5, and 0.1 gives 0.8.
		float switchFactor = fraction < 0.5f ? (1 - fraction * 2) : (fraction * 2 - 1);
		float tabTextColor = 1;
		float tabTextColorDefault = 1;
		float tabTextColorSelected = 1;
		float indicatorColor = 1;
		float iconSelectedAlpha = 1;
		// A mode change applies the dip to all five alphas at once. The checks below can only set
		// single alphas to the same factor, never back to 1.
		if (startValue.actionBarBgMode != endValue.actionBarBgMode) {
			indicatorColor = tabTextColor = tabTextColorDefault = tabTextColorSelected = iconSelectedAlpha = switchFactor;
		}
		// Differing selected text, default text or selected icon URL each dips only its own alpha.
		if (!StringUtils.isEqual(startValue.labelSelectedText, endValue.labelSelectedText)) {
			tabTextColorSelected = switchFactor;
		}
		if (!StringUtils.isEqual(startValue.labelDefaultText, endValue.labelDefaultText)) {
			tabTextColorDefault = switchFactor;
		}
		if (!StringUtils.isEqual(startValue.iconSelectedUrl, endValue.iconSelectedUrl)) {
			iconSelectedAlpha = switchFactor;
		}
		// When the default icon URLs match, this follows tabTextColor, which is 1 unless the mode
		// changed. Otherwise it dips.
		float iconInfiniteGalleryList = StringUtils.isEqual(startValue.iconDefaultUrl, endValue.iconDefaultUrl) ? tabTextColor : switchFactor;
		HomeTabBarViewInfo.Builder homeTabBarViewInfoBuilder = new HomeTabBarViewInfo.Builder();
		final int textColorDefault = Evaluators.intEvaluator().evaluate(startValue.textDefaultColor, endValue.textDefaultColor, fraction);

		final int textColorSelect = Evaluators.intEvaluator().evaluate(startValue.textSelectedColor, endValue.textSelectedColor, fraction);

		homeTabBarViewInfoBuilder.textDefaultColor = textColorDefault;
		homeTabBarViewInfoBuilder.textSelectedColor = textColorSelect;

		// Cross blends run from the start's selected color to the end's default color and the
		// reverse, next to the same-state blends above.
		homeTabBarViewInfoBuilder.selectedToDefaultTextColor = Evaluators.intEvaluator().evaluate(startValue.textSelectedColor, endValue.textDefaultColor, fraction);
		homeTabBarViewInfoBuilder.defaultToSelectedTextColor = Evaluators.intEvaluator().evaluate(startValue.textDefaultColor, endValue.textSelectedColor, fraction);

		homeTabBarViewInfoBuilder.selectedToDefaultTextScale = Evaluators.floatEvaluator().evaluate(startValue.textSelectedScale, endValue.textDefaultScale, fraction);
		homeTabBarViewInfoBuilder.defaultToSelectedTextScale = Evaluators.floatEvaluator().evaluate(startValue.textDefaultScale, endValue.textSelectedScale, fraction);

		homeTabBarViewInfoBuilder.tabPadding = Evaluators.intEvaluator().evaluate(startValue.tabPadding, endValue.tabPadding, fraction);

		homeTabBarViewInfoBuilder.tabIndex = Evaluators.intEvaluator().evaluate(startValue.tabIndex, endValue.tabIndex, fraction);
		homeTabBarViewInfoBuilder.tabBarBackgroundColor = tabBarBgColor;

		homeTabBarViewInfoBuilder.tabBarFromAlpha = fromAlpha;
		homeTabBarViewInfoBuilder.tabBarToAlpha = toAlpha;
		homeTabBarViewInfoBuilder.tabStripIndicatorColor = Evaluators.intEvaluator().evaluate(startValue.tabStripIndicatorColor, endValue.tabStripIndicatorColor, fraction);

		homeTabBarViewInfoBuilder.tabStripVisible = Evaluators.booleanEvaluator().evaluate(startValue.tabStripVisible, endValue.tabStripVisible, fraction);

		// These int fields go through objectEvaluator and are cast back to Integer. A null or
		// non-Integer result makes the unboxing or cast throw.
		int tabIconWidth = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabIconWidth, endValue.tabIconWidth, fraction);
		int tabIconHeight = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabIconHeight, endValue.tabIconHeight, fraction);
		int tabIconPadding = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabIconPadding, endValue.tabIconPadding, fraction);
		int textSize = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabTextSize, endValue.tabTextSize, fraction);
		homeTabBarViewInfoBuilder.tabIconWidth = tabIconWidth;
		homeTabBarViewInfoBuilder.tabIconHeight = tabIconHeight;
		homeTabBarViewInfoBuilder.tabIconPadding = tabIconPadding;
		homeTabBarViewInfoBuilder.tabTextSize = textSize;
		homeTabBarViewInfoBuilder.tabTextBold = Evaluators.booleanEvaluator().evaluate(startValue.tabTextBold, endValue.tabTextBold, fraction);

		int tabMarginLeft = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabMarginLeft, endValue.tabMarginLeft, fraction);
		int tabMarginRight = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabMarginRight, endValue.tabMarginRight, fraction);
		int tabMarginTop = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabMarginTop, endValue.tabMarginTop, fraction);
		int tabMarginBottom = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabMarginBottom, endValue.tabMarginBottom, fraction);

		homeTabBarViewInfoBuilder.tabMarginLeft = tabMarginLeft;
		homeTabBarViewInfoBuilder.tabMarginRight = tabMarginRight;
		homeTabBarViewInfoBuilder.tabMarginTop = tabMarginTop;
		homeTabBarViewInfoBuilder.tabMarginBottom = tabMarginBottom;

		homeTabBarViewInfoBuilder.tabTextSizeScale = Evaluators.floatEvaluator().evaluate(startValue.tabTextSizeScale, endValue.tabTextSizeScale, fraction);

		int actionBarBgColor = Evaluators.intEvaluator().evaluate(startValue.actionBarBgColor, endValue.actionBarBgColor, fraction);

		float tabTextSizeScale = Evaluators.floatEvaluator().evaluate(startValue.tabTextSizeScale, endValue.tabTextSizeScale, fraction);

		float aFloat = Evaluators.floatEvaluator().evaluate(startValue.tabTextAlpha, endValue.tabTextAlpha, fraction);
		float bFloat = Evaluators.floatEvaluator().evaluate(startValue.tabTextOffset, endValue.tabTextOffset, fraction);

		// Every result built here has evaluated set to true.
		homeTabBarViewInfoBuilder.evaluated = true;
		homeTabBarViewInfoBuilder.actionBarBgColor = actionBarBgColor;
		homeTabBarViewInfoBuilder.tabTextSizeScale = tabTextSizeScale;
		homeTabBarViewInfoBuilder.tabTextAlpha = aFloat;
		homeTabBarViewInfoBuilder.tabTextOffset = bFloat;
		// The blended mode goes into actionBarBgMode only; the from and to fields are reassigned
		// just below.
		int actionBarBgMode = (Integer) Evaluators.objectEvaluator().evaluate(startValue.actionBarBgMode, endValue.actionBarBgMode, fraction);
		homeTabBarViewInfoBuilder.actionBarBgMode = actionBarBgMode;
		homeTabBarViewInfoBuilder.fromActionBarBgMode = actionBarBgMode;
		homeTabBarViewInfoBuilder.toActionBarBgMode = actionBarBgMode;
		// The from and to modes end up holding the raw start and end modes, so both sides of a
		// mode switch stay visible to readers.
		homeTabBarViewInfoBuilder.fromActionBarBgMode = startValue.actionBarBgMode;
		homeTabBarViewInfoBuilder.toActionBarBgMode = endValue.actionBarBgMode;
		// bgModeAlpha reuses the mode-switch factor, which is 1 whenever the modes match.
		homeTabBarViewInfoBuilder.bgModeAlpha = indicatorColor;
		homeTabBarViewInfoBuilder.tabDefaultScale = Evaluators.floatEvaluator().evaluate(startValue.tabDefaultScale, endValue.tabDefaultScale, fraction);

		// The left edge is blended as float and then truncated by intValue; a blend of 12.7 yields
		// 12. The right edge uses intEvaluator directly.
		homeTabBarViewInfoBuilder.tabIndicatorLeft = Evaluators.floatEvaluator().evaluate((float) startValue.tabIndicatorLeft, (float) endValue.tabIndicatorLeft, fraction).intValue();

		homeTabBarViewInfoBuilder.tabIndicatorRight = Evaluators.intEvaluator().evaluate(startValue.tabIndicatorRight, endValue.tabIndicatorRight, fraction);

		homeTabBarViewInfoBuilder.tabIndicatorAlpha = Evaluators.floatEvaluator().evaluate(startValue.tabIndicatorAlpha, endValue.tabIndicatorAlpha, fraction);
		homeTabBarViewInfoBuilder.tabSpacing = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabSpacing, endValue.tabSpacing, fraction);
		homeTabBarViewInfoBuilder.tabMaxCount = Evaluators.intEvaluator().evaluate(startValue.tabMaxCount, endValue.tabMaxCount, fraction);
		homeTabBarViewInfoBuilder.tabExtraSpacing = Evaluators.intEvaluator().evaluate(startValue.tabExtraSpacing, endValue.tabExtraSpacing, fraction);
		homeTabBarViewInfoBuilder.tabGravity = (Integer) Evaluators.objectEvaluator().evaluate(startValue.tabGravity, endValue.tabGravity, fraction);
		// Text and URL fields pass through objectEvaluator, while their alphas come from the dip
		// factors computed above.
		homeTabBarViewInfoBuilder.labelSelectedText = (String) Evaluators.objectEvaluator().evaluate(startValue.labelSelectedText, endValue.labelSelectedText, fraction);
		homeTabBarViewInfoBuilder.labelSelectedAlpha = tabTextColorSelected;

		homeTabBarViewInfoBuilder.labelDefaultText = (String) Evaluators.objectEvaluator().evaluate(startValue.labelDefaultText, endValue.labelDefaultText, fraction);
		homeTabBarViewInfoBuilder.labelDefaultAlpha = tabTextColorDefault;

		homeTabBarViewInfoBuilder.iconSelectedUrl = (String) Evaluators.objectEvaluator().evaluate(startValue.iconSelectedUrl, endValue.iconSelectedUrl, fraction);
		homeTabBarViewInfoBuilder.iconSelectedAlpha = iconSelectedAlpha;

		homeTabBarViewInfoBuilder.iconDefaultUrl = (String) Evaluators.objectEvaluator().evaluate(startValue.iconDefaultUrl, endValue.iconDefaultUrl, fraction);
		homeTabBarViewInfoBuilder.iconDefaultAlpha = iconInfiniteGalleryList;

		// Badge styles are not blended here. Both ends and the raw fraction are passed on
		// unchanged.
		homeTabBarViewInfoBuilder.fromSelectedBadgeStyle = startValue.selectedBadgeStyle;
		homeTabBarViewInfoBuilder.toSelectedBadgeStyle = endValue.selectedBadgeStyle;
		homeTabBarViewInfoBuilder.fraction = fraction;
		return homeTabBarViewInfoBuilder.build();
	}

	@Override
	public Object evaluateBridged(Object start, Object end, float fraction, Object bv2) {
		return EvaluatorBridge.evaluate(this, start, end, fraction, bv2);
	}
}
