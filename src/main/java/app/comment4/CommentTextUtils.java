/*
 * Text helpers for comment input: one measures the visible length of an EmojiEditText that holds
 * display segments, the other reduces each TextPatterns.MARKUP match to its first group. Both use
 * a value from PatchProxy first when it supplies one.
 */
package app.comment4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.EmojiEditText;
import com.velbeno.gifshow.widget.KSTextDisplayHandler;

import base.TextPatterns;

import java.util.regex.Matcher;

import util.text2.StringUtils;

public class CommentTextUtils {

    public static int countVisibleLength(EmojiEditText commentLive) {
        Object apply = PatchProxy.applyOneRefs(commentLive, null, CommentTextUtils.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int length = StringUtils.textOf(commentLive).length();
        // The raw length is returned unchanged when the at-more switch is off or the handler has
        // no segments.
        if (!FeatureSwitches.isCommentAtMoreEnabled() || commentLive.getKSTextDisplayHandler().getSegments() == null) {
            return length;
        }
        for (KSTextDisplayHandler.Segment segment : commentLive.getKSTextDisplayHandler().getSegments()) {
            // Each segment takes off its key length plus three, and with a shortText also the
            // fullText minus shortText difference; raw length 30, a 4-character key and full/short
            // lengths 12/5 give 30 - 7 - 7 = 16.
            length -= (segment.key.length() + 3);
            if (!StringUtils.isEmpty(segment.shortText))
                length -= (segment.fullText.length() - segment.shortText.length());
        }

        return length;
    }

    public static String removeMarkup(String text) {
        Object apply = PatchProxy.applyOneRefs(text, null, CommentTextUtils.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }

        if (text == null) {
            return "";
        }
        // The matcher keeps scanning the original string while text is rewritten; String.replace
        // swaps every copy of a match at once, so a repeated match is a no-op the second time.
        Matcher matcher = TextPatterns.MARKUP.matcher(text);
        while (matcher.find()) {
            String fullMatch = matcher.group(0);
            String nameContent = matcher.group(1);
            // A match whose first group did not take part is left in the text.
            if (fullMatch == null || nameContent == null) {
                continue;
            }
            text = text.replace(fullMatch, nameContent);
        }
        return text;
    }
}
