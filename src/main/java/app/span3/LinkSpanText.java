/*
 * Builds a clickable, styled span over a whole string at construction. Emoji are parsed into a
 * SpannableString, and a TextSpan keyed by ResourcePrefix plus linkKey gets its colors and
 * clickability. The span and the string are then kept in the transient fields.
 */
package app.span3;

import android.text.SpannableString;
import android.text.Spanned;

import com.kwai.robust.PatchProxy;

import app.base2.TextSpan;

import resource.ResourcePrefix;

import app.config8.EmojiRepository;

/**
 * 一段带点击 span 的文本
 */
public class LinkSpanText {
    public String text;
    public String linkKey;
    /**
     * Transient fields are skipped by Java serialization and by Gson. After deserialization only
     * text and linkKey are set, and clickSpan and spannedText are null.
     */
    public transient TextSpan clickSpan;
    public transient SpannableString spannedText;

    public LinkSpanText(String text, String linkKey) {
        if (PatchProxy.applyVoidTwoRefs(text, linkKey, this, LinkSpanText.class, "1")) {
            return;
        }
        this.text = text;
        this.linkKey = linkKey;
        // A true result here leaves text and linkKey set but skips building clickSpan and
        // spannedText, which stay null.
        if (PatchProxy.applyVoid(this, LinkSpanText.class, "3")) {
            return;
        }
        SpannableString spannableString = new SpannableString(this.text);
        EmojiRepository.parseEmoji(spannableString);
        TextSpan textSpan = new TextSpan(ResourcePrefix.getPrefix() + this.linkKey, null, this.text);
        textSpan.setColors(2130772099, 2130772077);
        textSpan.setPressedColors(2130772077, 2130772106);
        textSpan.setClickable(true);
        this.clickSpan = textSpan;
        // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge does not extend
        // the link.
        spannableString.setSpan(textSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.spannedText = spannableString;
    }
}
