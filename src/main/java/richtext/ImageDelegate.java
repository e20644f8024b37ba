/*
 * Turns a deserialized description of styled text into a ReactTextUpdate. Gson fills the fields
 * from short JSON keys. convertToReactTextUpdate copies mText into a SpannableStringBuilder and
 * then walks mSpanList in order. For each entry it reads that span type's parameters from the
 * entry's extra map and attaches the matching span. buildSpanFlags sets each span's inclusivity
 * and uses the span's list position as its priority.
 */
package richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.text.SpanType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kds.switches.SwitchFlags;

public class ImageDelegate implements Serializable {
  @SerializedName("ci")
  public boolean mContainsImage;

  @SerializedName("jec")
  public int mJSEventCount;

  @SerializedName("text")
  public String mText;

  @SerializedName("s")
  public float mStart;

  @SerializedName("t")
  public float mTop;

  @SerializedName("e")
  public float mEnd;

  @SerializedName("b")
  public float mBottom;

  @SerializedName("ta")
  public int mTextAlign;

  @SerializedName("bs")
  public int mBreakStrategy;

  @SerializedName("jm")
  public int mJustificationMode;

  @SerializedName("sl")
  public List<SpanEntry> mSpanList;

  /**
   * Returns 0 for null. A value with a decimal point is parsed as a float and truncated, so "12.7"
   * gives 12 and "-5.9" gives -5. Any other value goes to Integer.parseInt.
   */
  public final int parseIntValue(String value) {
    Object result = PatchProxy.applyOneRefs(value, this, ImageDelegate.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (value == null) {
      return 0;
    }
    if (value.contains(".")) {
      return (int) Float.parseFloat(value);
    }
    return Integer.parseInt(value);
  }

  public ReactTextUpdate convertToReactTextUpdate(Context context, ViewManager view) {
    Object result = PatchProxy.applyTwoRefs(context, view, this, ImageDelegate.class, "2");
    if (result != PatchProxyResult.class) {
      return (ReactTextUpdate) result;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // Span offsets in mSpanList are indices into mText, so the text must be appended before any
    // span is set.
    builder.append(mText);
    for (int i = 0; i < mSpanList.size(); i++) {
      SpanEntry entry = mSpanList.get(i);
      int type = entry.mType;
      // mType is used as an ordinal into SpanType.values(), so the sender's numbering must follow
      // the enum's declaration order.
      switch (SpanType.values()[type]) {
        case UNSET:
          // Types without a case here go to the view manager, together with the entry's raw type
          // string and extra map.
          view.resolveExtraTextSapn(builder, entry.mStart, entry.mEnd, entry.mTypeString, entry.mExtra);
          break;
        case COLOR:
          // Colors pass through BigDecimal so that exponent notation becomes plain digits first.
          // For example "1.6711680E7" becomes "16711680", which parseIntValue then reads as an
          // int.
          int color = parseIntValue(new BigDecimal(entry.mExtra.get("c").toString()).toPlainString());
          ForegroundColorSpan2 fgColorSpan = new ForegroundColorSpan2(color);
          builder.setSpan(fgColorSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case BACKGROUND_COLOR:
          int bgColor = parseIntValue(new BigDecimal(entry.mExtra.get("bgc").toString()).toPlainString());
          BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(bgColor);
          builder.setSpan(bgColorSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case CUSTOM_LETTER_SPACING:
          // Letter spacing and font size arrive as numeric strings and are truncated to whole
          // ints, so "14.9" becomes 14.
          int letterSpace = (int) Float.parseFloat(entry.mExtra.get("els").toString());
          LetterSpacingSpan letterSpacingSpan = new LetterSpacingSpan(letterSpace);
          builder.setSpan(letterSpacingSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case ABSOLUTE_SIZE:
          int fontSize = (int) Float.parseFloat(entry.mExtra.get("efs").toString());
          AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(fontSize);
          builder.setSpan(absoluteSizeSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case CUSTOM_STYLE:
          Object fontSizeStr = entry.mExtra.get("fs");
          // A missing size or weight key becomes -1, and a missing family-style or family key
          // becomes null.
          int fontSize2 = fontSizeStr != null ? (int) Float.parseFloat(fontSizeStr.toString()) : -1;
          Object fontWeightStr = entry.mExtra.get("fw");
          int fontWeight  = fontWeightStr != null ? (int) Float.parseFloat(fontWeightStr.toString()) : -1;
          Object fontStyleStr = entry.mExtra.get("ffs");
          String fontFamilyStyle = fontStyleStr != null ? fontStyleStr.toString() : null;
          Object fontFamilyStr = entry.mExtra.get("ff");
          String fontFamily = fontFamilyStr != null ? fontFamilyStr.toString() : null;
          // The switch flag only decides which of the two style span classes is built. Both get
          // the same arguments and flags.
          if (SwitchFlags.useCustomStyleSpanWithFlags) {
            CustomStyleSpanWithFlags customStyleSpanWithFlags =
                    new CustomStyleSpanWithFlags(fontSize2, fontWeight, fontFamilyStyle, fontFamily, context.getAssets());
            builder.setSpan(customStyleSpanWithFlags, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          } else {
            CustomStyleSpan customStyleSpan = new CustomStyleSpan(fontSize2, fontWeight, fontFamilyStyle, fontFamily, context.getAssets());
            builder.setSpan(customStyleSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          }
          break;
        case UNDER_LINE:
          UnderlineSpan underlineSpan = new UnderlineSpan();
          builder.setSpan(underlineSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case STRIKETHROUGH:
          StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
          builder.setSpan(strikethroughSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case SHADOW_STYLE:
          Object xStr = entry.mExtra.get("x");
          // A missing shadow offset, radius or color falls back to 0.
          float dx = xStr != null ? Float.parseFloat(xStr.toString()) : 0;
          Object yStr = entry.mExtra.get("y");
          float dy = yStr != null ? Float.parseFloat(yStr.toString()): 0;
          Object rStr = entry.mExtra.get("r");
          float radius = rStr != null ? Float.parseFloat(rStr.toString()) : 0;
          Object cStr = entry.mExtra.get("c");
          int scolor = cStr != null ? parseIntValue(new BigDecimal(cStr.toString()).toPlainString()) : 0;
          ShadowStyleSpan shadowSpan = new ShadowStyleSpan(dx, dy, radius, scolor);
          builder.setSpan(shadowSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
        case CUSTOM_LINE_HEIGHT:
          Object lineHeightStr = entry.mExtra.get("elh");
          // A missing line height becomes Float.NaN rather than 0.
          float lineHeight  = lineHeightStr != null ? Float.parseFloat(lineHeightStr.toString()) : Float.NaN;
          LineHeightSpan2 lineHeightSpan = new LineHeightSpan2(lineHeight);
          builder.setSpan(lineHeightSpan, entry.mStart, entry.mEnd, buildSpanFlags(entry.mStart, i));
          break;
      }
    }
    // The frame values, alignment, break strategy and justification mode are passed through
    // unchanged.
    return new ReactTextUpdate(builder, mJSEventCount, mContainsImage,
        mStart, mTop, mEnd, mBottom, mTextAlign, mBreakStrategy, mJustificationMode);
  }

  // Spans at offset 0 are inclusive at the start; the span order goes into the priority bits.
  public final int buildSpanFlags(int spanStart, int spanOrder) {
    // Unless the span starts at offset 0, text typed at the span's start is not included, while
    // text typed at its end is.
    int spanFlags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
    if (spanStart == 0) {
      spanFlags = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
    }
    // Clears bits 16 to 23, which Android reads as span priority, before the order is placed
    // there. With order 3 and start 0 the result is 0x12 | 0x30000 = 0x30012.
    spanFlags = spanFlags & ~(0xff0000);
    // Only the low eight bits of spanOrder survive the mask. Order 256 gives 0x1000000 & 0xff0000
    // = 0, so priorities repeat every 256 spans.
    return spanFlags | ((spanOrder << 16) & 0xff0000);
  }

}
