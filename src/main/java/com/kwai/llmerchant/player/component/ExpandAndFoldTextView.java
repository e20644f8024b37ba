/*
 * Shows text folded to maxLines with a trailing clickable unfold label, or in full with a fold
 * label, and switches between the two when the label is tapped. setText records the caller's text
 * and any spans and clears drawn. onDraw then builds the folded or expanded string from
 * originalText, copies the recorded spans onto it and pushes it back through setText with
 * updatingText set, so the record is kept. The label span toggles expanded and clears drawn, so
 * the next draw rebuilds the text. Line fitting is measured with StaticLayout at the view's width
 * minus horizontal padding.
 */
package com.kwai.llmerchant.player.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandAndFoldTextView extends AppCompatTextView {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Told of each tap on the label, with the expanded state from before the toggle.
     */
    @Nullable
    public FoldClickListener folderSpanClickListener;
    /**
     * Plain text of the last caller-supplied value; every rebuild in onDraw starts from it.
     */
    @Nullable
    public String originalText;
    /**
     * Label colour; 0 selects the fixed translucent white in updateDrawState.
     */
    public int foldColor;
    /**
     * False means the next onDraw must rebuild the displayed text; set true after each draw.
     */
    public boolean drawn;
    // Set while the view itself pushes the built text, so setText keeps the original text.
    public boolean updatingText;
    @NotNull
    public String foldText = " 收起";
    @NotNull
    public String unfoldText = " 展开";
    /**
     * Line limit for folding, stored by setMaxLines below without calling the superclass.
     */
    public int maxLines;
    public boolean expanded;
    /**
     * When false, onDraw takes the folded path and getFoldedText returns the content unchanged.
     */
    public boolean enableFold = true;
    public boolean customClickableSpan;
    /**
     * Spans of the caller's text, kept so onDraw can reapply them to the rebuilt string.
     */
    @Nullable
    public SpannableString originalSpannable;
    public boolean hasSpans;
    /**
     * Default label span: it toggles the state on tap and restyles the label.
     */
    @NotNull
    public ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NotNull View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(view, "widget");
            FoldClickListener foldClickListener = ExpandAndFoldTextView.this.folderSpanClickListener;
            if (foldClickListener != null) {
                foldClickListener.onFoldToggled(ExpandAndFoldTextView.this.expanded);
            }
            // Going from expanded to folded resets the scroll so the shorter text starts at its
            // top.
            if (ExpandAndFoldTextView.this.expanded) {
                ExpandAndFoldTextView.this.setScrollY(0);
            }
            ExpandAndFoldTextView expandAndFoldTextView = ExpandAndFoldTextView.this;
            expandAndFoldTextView.expanded = !expandAndFoldTextView.expanded;
            // Clearing drawn and invalidating makes onDraw rebuild the text for the new state.
            ExpandAndFoldTextView.this.drawn = false;
            ExpandAndFoldTextView.this.invalidate();
        }

        @Override
        public void updateDrawState(@NotNull TextPaint textPaint) {
            if (PatchProxy.applyVoidOneRefs(textPaint, this, getClass(), "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            super.updateDrawState(textPaint);
            // No underline, no background highlight and no shadow; the colour comes from
            // foldColor.
            textPaint.setUnderlineText(false);
            textPaint.bgColor = 0;
            if (ExpandAndFoldTextView.this.foldColor != 0) {
                textPaint.setColor(ExpandAndFoldTextView.this.foldColor);
            } else {
                textPaint.setColor(Color.parseColor("#E5FFFFFF"));
            }
            textPaint.clearShadowLayer();
        }
    };

    public interface FoldClickListener {
        void onFoldToggled(boolean expanded);
    }

    public ExpandAndFoldTextView(@NotNull Context context) {
        super(context);
    }

    /**
     * Measures text as the view would wrap it: same paint, content width, normal alignment, no
     * extra spacing. It depends on getWidth, so results only hold once the view has been laid out.
     */
    public final Layout createLayout(String text) {
        Object applyOneRefs = PatchProxy.applyOneRefs(text, this, ExpandAndFoldTextView.class, "13");
        return applyOneRefs != PatchProxyResult.class ? (Layout) applyOneRefs : new StaticLayout(text, getPaint(), (getWidth() - getPaddingLeft()) - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    /**
     * Replaces the default span, whose onClick holds all the toggling, so a custom span must
     * change the state itself.
     */
    public final void setClickableSpan(@NotNull ClickableSpan clickableSpan) {
        if (PatchProxy.applyVoidOneRefs(clickableSpan, this, ExpandAndFoldTextView.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(clickableSpan, "clickSpan");
        this.clickableSpan = clickableSpan;
        this.customClickableSpan = true;
    }

    /**
     * Takes effect at the next rebuild, which happens only when drawn is cleared; the same holds
     * for setUnfoldText.
     */
    public final void setFoldText(@NotNull String foldText) {
        if (PatchProxy.applyVoidOneRefs(foldText, this, ExpandAndFoldTextView.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(foldText, "foldText");
        this.foldText = foldText;
    }

    public final void setUnfoldText(@NotNull String unfoldText) {
        if (PatchProxy.applyVoidOneRefs(unfoldText, this, ExpandAndFoldTextView.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(unfoldText, "unfoldText");
        this.unfoldText = unfoldText;
    }

    /**
     * Marks the write as internal before calling setText, so setText leaves originalText and the
     * spans as they were; onDraw clears the mark after drawing.
     */
    public final void setUpdateText(CharSequence charSequence) {
        if (PatchProxy.applyVoidOneRefs(charSequence, this, ExpandAndFoldTextView.class, "9")) {
            return;
        }
        this.updatingText = true;
        setText(charSequence);
    }

    // Shortens the text until it, followed by "..." and the unfold label, fits in maxLines.
    public final String getEllipsizedText(String content) {
        Object applyOneRefs = PatchProxy.applyOneRefs(content, this, ExpandAndFoldTextView.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Null or empty content yields "", which also ends the recursion below.
        if (content == null || content.length() == 0) {
            return "";
        }
        // Measures the content as it will be shown, with the ellipsis and label included.
        String text = content + "..." + this.unfoldText;
        Layout layout = createLayout(text);
        if (layout.getLineCount() > this.maxLines) {
            // getLineEnd(maxLines) is the end of the first line past the limit. Cut content there,
            // capped at its own length, minus one, then measure again. For example, with maxLines
            // 2, a 200-char content and lineEnd 90, 89 chars are kept. Each pass drops at least one
            // char, so the recursion ends, at worst with "".
            int lineEnd = layout.getLineEnd(this.maxLines);
            if (lineEnd == -1) {
                return "";
            }
            String substring = content.substring(0, (content.length() < lineEnd ? content.length() : lineEnd) - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return getEllipsizedText(substring);
        }
        return text;
    }

    /**
     * Returns the content unchanged when it fits in maxLines or folding is off. Otherwise it
     * returns the ellipsized string with the unfold label bold and clickable. For example, with
     * maxLines 3 and content that wraps to 5 lines, the result is shortened content, then "...",
     * then the label.
     */
    public final SpannableString getFoldedText(String content) {
        Object applyOneRefs = PatchProxy.applyOneRefs(content, this, ExpandAndFoldTextView.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (SpannableString) applyOneRefs;
        }
        if (content == null || content.length() == 0) {
            return new SpannableString("");
        }
        if (createLayout(content).getLineCount() > this.maxLines && this.enableFold) {
            String ellipsized = getEllipsizedText(content);
            // getEllipsizedText ends with unfoldText unless it returns "", so the label starts
            // this many chars before the end.
            int length = ellipsized.length() - this.unfoldText.length();
            int length2 = ellipsized.length();
            SpannableString spannableString = new SpannableString(ellipsized);
            // An empty ellipsized result gives a negative start, so no span is set. Otherwise the
            // trailing unfold label is made bold, set exclusive at both ends and made clickable.
            if (length >= 0 && length <= length2) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (this.customClickableSpan || this.enableFold) {
                    spannableString.setSpan(this.clickableSpan, length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return spannableString;
        }
        return new SpannableString(content);
    }

    /**
     * Appends foldText to the full content and makes it bold and clickable. No measuring is done,
     * so the expanded text can run past maxLines.
     */
    public final SpannableString getExpandedText(String content) {
        Object applyOneRefs = PatchProxy.applyOneRefs(content, this, ExpandAndFoldTextView.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (SpannableString) applyOneRefs;
        }
        String text = content + this.foldText;
        int length = text.length() - this.foldText.length();
        int length2 = text.length();
        SpannableString spannableString = new SpannableString(text);
        if (length >= 0 && length <= length2) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(this.clickableSpan, length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, ExpandAndFoldTextView.class, "5")) {
            return;
        }
        if (!this.drawn && !PatchProxy.applyVoid(this, ExpandAndFoldTextView.class, "6")) {
            String text = this.originalText;
            SpannableString spannableString;
            // With folding off, the folded builder is still used, and it returns the content
            // unchanged.
            if (!this.enableFold) {
                spannableString = getFoldedText(text);
            } else if (this.expanded) {
                spannableString = getExpandedText(text);
            } else {
                spannableString = getFoldedText(text);
            }
            if (this.hasSpans) {
                SpannableString source = this.originalSpannable;
                // Copies the spans of the original text onto the displayed text.
                if (!PatchProxy.applyVoidTwoRefs(source, spannableString, this, ExpandAndFoldTextView.class, "7")
                        && source != null && spannableString != null) {
                    Object[] spans = source.getSpans(0, source.length(), Object.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "spans");
                    for (Object span : spans) {
                        int spanStart = source.getSpanStart(span);
                        int spanEnd = source.getSpanEnd(span);
                        int spanFlags = source.getSpanFlags(span);
                        spannableString.setSpan(span, Math.min(spanStart, spannableString.length()),
                                Math.min(spanEnd, spannableString.length()), spanFlags);
                    }
                }
            }
            // Pushes the result through the internal path. The LinkMovementMethod lets the label's
            // ClickableSpan receive taps.
            setUpdateText(spannableString);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.onDraw(canvas);
        // drawn is set only after the superclass has drawn. Clearing updatingText here lets later
        // caller calls to setText be recorded again.
        this.drawn = true;
        this.updatingText = false;
    }

    public ExpandAndFoldTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setText(@NotNull CharSequence text, @Nullable TextView.BufferType bufferType) {
        SpannableString spannableString;
        if (PatchProxy.applyVoidTwoRefs(text, bufferType, this, ExpandAndFoldTextView.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(text, "originalText");
        // TextUtils.isEmpty treats null as empty, so the first text is recorded even when
        // updatingText is set.
        if (TextUtils.isEmpty(this.originalText) || !this.updatingText) {
            // A SpannableString is stored by reference. A builder has its text and spans copied
            // into a new SpannableString. Any other type clears hasSpans.
            if (text instanceof SpannableString) {
                this.hasSpans = true;
                this.originalSpannable = (SpannableString) text;
            } else if (text instanceof SpannableStringBuilder) {
                this.hasSpans = true;
                Object applyOneRefs = PatchProxy.applyOneRefs((SpannableStringBuilder) text, this, ExpandAndFoldTextView.class, "8");
                if (applyOneRefs != PatchProxyResult.class) {
                    spannableString = (SpannableString) applyOneRefs;
                } else {
                    SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
                    if (spannableStringBuilder == null || spannableStringBuilder.length() == 0) {
                        spannableString = new SpannableString("");
                    } else {
                        spannableString = new SpannableString(spannableStringBuilder.toString());
                        Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), Object.class);
                        Intrinsics.checkNotNullExpressionValue(spans, "spans");
                        for (Object span : spans) {
                            spannableString.setSpan(span, spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), spannableStringBuilder.getSpanFlags(span));
                        }
                    }
                }
                this.originalSpannable = spannableString;
            } else {
                this.hasSpans = false;
            }
            // Clearing drawn makes the next onDraw rebuild from the new text.
            this.drawn = false;
            this.originalText = text.toString();
        }
        super.setText(text, bufferType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The limit only drives the folding measure, and the current state is not rebuilt until drawn
     * is cleared.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Read only at the next rebuild in onDraw.
     */
    public final void setEnableFold(boolean enableFold) {
        this.enableFold = enableFold;
    }

    /**
     * 0 selects the default label colour.
     */
    public final void setFoldColor(int foldColor) {
        this.foldColor = foldColor;
    }

    public final void setFolderSpanClickListener(@Nullable FoldClickListener foldClickListener) {
        this.folderSpanClickListener = foldClickListener;
    }
}
