/*
 * Applies font attributes to two paints at once. The span text, after its first character, holds
 * space-separated tokens, and how many there are decides what each token means; each token then
 * updates the size or typeface of both paints. Typeface changes build on each paint's current
 * typeface, so bold and italic combine into BOLD_ITALIC. Nothing is drawn here; later draws that
 * use these paints pick up the changes.
 */
package app.text.span3;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;

import textspan.BaseSpan;

import app.base2.DisplayUtils;
import utils.NumberUtils;

public class FontStyleSpan extends BaseSpan {

    /**
     * Holds a typeface and a size; the constructor starts from the default family at NORMAL style,
     * and size stays 0 until assigned.
     */
    public static class TypefaceHolder {
        public Typeface typeface;
        public float size;

        public TypefaceHolder() {
            if (PatchProxy.applyVoid(this, TypefaceHolder.class, "1")) {
                return;
            }
            typeface = Typeface.create((String) null, Typeface.NORMAL);
        }
    }

    public Paint primaryPaint;
    public Paint secondaryPaint;

    /**
     * Accepted first tokens for the two-token form; normal is in both sets, so it runs both reset
     * branches.
     */
    public Set<String> italicKeys;
    public Set<String> boldKeys;

    public FontStyleSpan(String text, @NonNull Paint primaryPaint, @NonNull Paint secondaryPaint) {
        super(text);
        if (PatchProxy.applyVoidThreeRefs(text, primaryPaint, secondaryPaint, this, FontStyleSpan.class, "1")) {
            return;
        }
        italicKeys = new HashSet<>();
        boldKeys = new HashSet<>();
        this.primaryPaint = primaryPaint;
        this.secondaryPaint = secondaryPaint;
        italicKeys.add("normal");
        italicKeys.add("italic");

        boldKeys.add("normal");
        boldKeys.add("bold");
    }

    @Override
    public void draw() {
        if (PatchProxy.applyVoid(this, FontStyleSpan.class, "2")) {
            return;
        }

        String attr = text.substring(1);
        if (TextUtils.isEmpty(attr)) {
            return;
        }
        String[] array = attr.split(" ");
        if (array == null || array.length <= 0) {
            return;
        }

        // Four or more tokens change nothing.
        int len = array.length;

        // A single token is a size only, e.g. 16.
        if (len == 1) {
            applySize(array[0]);
        } else if (len == 2) {
            // Example, after the first character: bold 14 sets bold and 14 sp; italic 14 sets
            // italic; normal 14 hits both sets and resets to NORMAL; any other first token only
            // sets the size.
            if (boldKeys.contains(array[0])) {
                applyBold(array[0]);
            }
            if (italicKeys.contains(array[0])) {
                applyItalic(array[0]);
            }
            applySize(array[1]);
        } else if (len == 3) {
            // Three tokens are style, weight and size in fixed order, with no set check. Italic
            // bold 12 ends as BOLD_ITALIC because applyBold sees the italic typeface. Italic
            // normal 12 resets to NORMAL, dropping the italic just set.
            applyItalic(array[0]);
            applyBold(array[1]);
            applySize(array[2]);
        }
    }

    public final void applySize(String sizeString) {
        if (PatchProxy.applyVoidOneRefs(sizeString, this, FontStyleSpan.class, "5")) {
            return;
        }
        // A result of 0 or less, including the passed default 0, leaves both paints unchanged;
        // positive sizes are in sp.
        float size = NumberUtils.parseFloat(sizeString, 0);
        if (size > 0) {
            // sp 转 px
            Object result = PatchProxy.applyFloat(DisplayUtils.class, "9", null, size);
            // A patched DisplayUtils conversion, if any, supplies px; otherwise COMPLEX_UNIT_SP
            // scales by the display's scaledDensity, e.g. 14 sp becomes 42 px at scaledDensity 3.
            if (result != PatchProxyResult.class) {
                size = ((Number) result).floatValue();
            } else {
                size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, DisplayUtils.getDisplayMetrics());
            }
            // Both paints always get the same size.
            primaryPaint.setTextSize(size);
            secondaryPaint.setTextSize(size);
        }
    }

    public final void applyItalic(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, FontStyleSpan.class, "3")) {
            return;
        }
        // Any key but italic resets both paints to NORMAL, which drops bold too.
        if ("italic".equals(key)) {
            // A bold current style is raised to BOLD_ITALIC.
            if (primaryPaint.getTypeface() != null && primaryPaint.getTypeface().isBold()) {
                primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.BOLD_ITALIC));
            } else {
                primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.ITALIC));
            }

            if (secondaryPaint.getTypeface() != null && secondaryPaint.getTypeface().isBold()) {
                secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.BOLD_ITALIC));
            } else {
                secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.ITALIC));
            }

        } else {
            primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.NORMAL));
            secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.NORMAL));
        }
    }

    public final void applyBold(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, FontStyleSpan.class, "4")) {
            return;
        }
        if ("bold".equals(key)) {

            // A typeface that is already italic stays italic by moving to BOLD_ITALIC.
            if (primaryPaint.getTypeface() != null && primaryPaint.getTypeface().isItalic()) {
                primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.BOLD_ITALIC));
            } else {
                primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.BOLD));
            }

            if (secondaryPaint.getTypeface() != null && secondaryPaint.getTypeface().isItalic()) {
                secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.BOLD_ITALIC));
            } else {
                secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.BOLD));
            }

        } else {
            // Any key but bold resets both paints to NORMAL, which drops italic too.
            primaryPaint.setTypeface(Typeface.create(primaryPaint.getTypeface(), Typeface.NORMAL));
            secondaryPaint.setTypeface(Typeface.create(secondaryPaint.getTypeface(), Typeface.NORMAL));
        }
    }

    @Override
    public String getTag() {
        return "j";
    }
}
