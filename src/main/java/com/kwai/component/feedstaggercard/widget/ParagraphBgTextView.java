/*
 * Shows a string as a vertical stack of separate TextViews, one per line, each with its own copy
 * of a background drawable, so the background follows each line's width. setText strips newlines
 * and splits the text into pieces of at most lineWidth units with splitText. It then adds one bold
 * TextView, 32 dp high, for each non-empty piece. The lines exist only while the view is attached
 * and focused: they are removed on detach and when window focus is lost, and rebuilt from the
 * stored text on attach and when focus returns.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.eventindex.ResourceIds;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import util.ViewUtils;

public class ParagraphBgTextView extends LinearLayout {
    /**
     * Line capacity in splitText units, default 7; at 0 or below, setText stores the text but
     * builds no lines.
     */
    public int lineWidth;
    public Context context;
    public String text;
    public int textColor;
    public Drawable itemBackground;
    /**
     * Most pieces splitText returns; default 1, so by default only one line is shown.
     */
    public int maxLines;
    /**
     * Set to 18 in the constructor and never read from attributes; TextView takes it in sp.
     */
    public float textSize;

    public ParagraphBgTextView(Context context) {
        this(context, null);
    }

    public ParagraphBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidObjectObjectInt(ParagraphBgTextView.class, "1", this, context, attrs, 0)) {
            return;
        }
        textSize = 18;
        this.context = context;
        initAttrs(attrs);
        initUI();
    }

    private void initAttrs(AttributeSet attrs) {
        if (PatchProxy.applyVoidOneRefs(attrs, this, ParagraphBgTextView.class, "3")) {
            return;
        }
        // Attribute indices: 0 background, 1 maxLines, 2 text colour, 3 lineWidth.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.paragraphBgTextViewAttrs);
        itemBackground = array.getDrawable(0);
        lineWidth = array.getInt(3, 7);

        textColor = array.getColor(2,
                getResources().getColor(2131105221));
        maxLines = array.getInt(1, 1);
        array.recycle();
    }

    private void initUI() {
        if (PatchProxy.applyVoid(this, ParagraphBgTextView.class, "2")) {
            return;
        }
        setOrientation(VERTICAL);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.applyVoid(this, ParagraphBgTextView.class, "7")) {
            return;
        }
        super.onAttachedToWindow();
        // Rebuilds the lines from the stored text, since an earlier detach removed them.
        if (!TextUtils.isEmpty(this.text)) {
            setText(this.text);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (PatchProxy.applyVoidBoolean(ParagraphBgTextView.class, "8", this, hasWindowFocus)) {
            return;
        }
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (!TextUtils.isEmpty(this.text)) {
                setText(this.text);
            }
        } else {
            // Losing focus drops the line views, but the stored text is kept so regaining focus
            // can rebuild them.
            removeAllViews();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.applyVoid(this, ParagraphBgTextView.class, "9")) {
            return;
        }
        super.onDetachedFromWindow();
        removeAllViews();
    }

    public void setText(String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, ParagraphBgTextView.class, "4")) {
            return;
        }
        // Stored before the lineWidth check, so attach and focus rebuilds use the latest text even
        // if no lines are built now.
        this.text = text;
        if (lineWidth > 0) {
            // Existing lines are dropped so the lines are always rebuilt from the new text.
            removeAllViews();
            if (getChildCount() == 0) {
                // Only newline characters are removed, then outer whitespace; e.g. " ab\ncd "
                // becomes "abcd".
                final String trim = text.replaceAll("\\n", "").trim();
                if (TextUtils.isEmpty(trim)) {
                    return;
                }
                final ArrayList<String> strings = splitText(trim);
                for (int i = 0; i < strings.size(); i++) {
                    String content = strings.get(i);
                    // An empty piece adds no view, but the margin still follows its index, so if
                    // piece 0 were empty the first shown line would get 2 dp.
                    if (!TextUtils.isEmpty(content)) {
                        // Margin in dp, converted to pixels in getTextView: the first line sits
                        // flush, and later lines sit 2 dp below the previous one.
                        int topMargin = (i == 0) ? 0 : 2;
                        TextView textView = getTextView(content, topMargin);
                        addView(textView);
                    }
                }
            }
        }
    }

    private TextView getTextView(String text, int topMargin) {
        Object applyObjectInt = PatchProxy.applyObjectInt(
                ParagraphBgTextView.class, "6", this, text,
                topMargin);
        if (applyObjectInt != PatchProxyResult.class) {
            return (TextView) applyObjectInt;
        }
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPx(context, 32.0f));
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(textColor);
        // Each line gets its own mutated copy from the constant state, so changes to one line's
        // background stay on that line; a drawable without constant state is shared as it is.
        textView.setBackground(itemBackground == null || itemBackground.getConstantState() == null
                ? itemBackground
                : itemBackground.getConstantState().newDrawable(getResources()).mutate());
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);
        textView.setText(text);
        LinearLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.setMargins(0, ViewUtils.dpToPx(context, topMargin), 0, 0);
        textView.setLayoutParams(params);
        return textView;
    }

    // Splits the text into lines of lineWidth units, counting characters below 0xFF as half a unit.
    private ArrayList<String> splitText(String content) {
        Object applyOneRefs = PatchProxy.applyOneRefs(content, this,
                ParagraphBgTextView.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ArrayList) applyOneRefs;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        char[] chars = content.toCharArray();
        float index = 0;
        StringBuilder builder = new StringBuilder();
        for (char aChar : chars) {
            index += aChar < 255 ? 0.5f : 1;
            // A character that would overflow the current piece closes it first and starts the
            // next count with its own width; e.g. with lineWidth 7, a full-width character after
            // 6.5 units goes to a new piece with count 1.
            if (index > lineWidth && arrayList.size() < maxLines) {
                arrayList.add(builder.toString());
                builder.setLength(0);
                index = aChar < 255 ? 0.5f : 1;
            }
            // After maxLines pieces exist, neither closing step runs and the count is never reset,
            // so the builder collects only leftovers that the final check then drops.
            if (index <= lineWidth) {
                builder.append(aChar);
            }
            // A piece that is exactly full closes at once; e.g. 14 characters below 255 reach 7.0
            // with lineWidth 7, and the 15th starts a new count at 0.5.
            if (index >= lineWidth && arrayList.size() < maxLines) {
                arrayList.add(builder.toString());
                builder.setLength(0);
                index = 0;
            }
        }
        // The remainder is added only while under maxLines; e.g. 16 such characters with lineWidth
        // 7 and maxLines 1 keep just the first 14.
        if (builder.length() > 0 && arrayList.size() < maxLines) {
            arrayList.add(builder.toString());
        }
        return arrayList;
    }
}
