package app.eventindex;

import com.kwai.ksquan.R;

/** The attribute sets that the app's views read, as aapt makes them from res/values/attrs.xml. */
public class ResourceIds {
    public static final class StyleableIds {
        public static final int[] overlayAvatarViewAttrs = R.styleable.OverlayAvatarView;
        public static final int[] actionBarAttrs = R.styleable.QrCodeActionBar;
        public static final int[] paragraphBgTextViewAttrs = R.styleable.ParagraphBgTextView;
        public static final int[] EmptyItemView = R.styleable.EmptyItemView;
        public static final int[] roundCornerLayoutAttrs = R.styleable.RoundCornerLayout;
        public static final int[] verificationCodeInputView = R.styleable.VerificationCodeInputView;
        public static final int[] textAppearanceAttrs = R.styleable.TextAppearance;
        public static final int[] autoSizeText = R.styleable.AutoSizeText;
        public static final int[] layoutParamsAttrs = R.styleable.ActionBarLayout;
        public static final int[] KwaiSheet = R.styleable.KwaiSheet;
        /** constraintlayout's MotionHelper attributes: onHide (0), onShow (1). */
        public static final int[] idsLowerK1 = R.styleable.MotionHelper;
        /** The toast style: showIcon (4), background colour (6), icon (7), text colour (8). */
        public static final int[] idsLowerR0 = R.styleable.ToastStyle;

        public static final class Styleable {
            public static final int[] KrnMultiTabBehavior = R.styleable.KrnMultiTabBehavior;
        }
    }
}
