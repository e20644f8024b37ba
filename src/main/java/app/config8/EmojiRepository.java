package app.config8;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmojiRepository {
    public static final EmojiRepository INSTANCE = new EmojiRepository();
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}]");

    /**
     * The shared emoji key order; tasks replace its contents in place.
     */
    public static final List<String> emojiOrder = new ArrayList<>();

    public static volatile boolean emojiCompatReady;

    public static void setEmojiCompatReady(boolean ready) {
        emojiCompatReady = ready;
    }

    /**
     * Runs the text through EmojiCompat once it is ready; before that the text is returned as is.
     */
    public static CharSequence replaceEmojis(Spannable text) {
        return emojiCompatReady ? EmojiTextProcessor.processEmojis(text) : text;
    }

    /** Marks the emoji of the text in place (EmojiCompat spans a Spannable it is given). */
    public static void parseEmoji(Spannable text) {
        replaceEmojis(text);
    }

    /**
     * The inverse of EmojiResourceLoader.toUnicodeEscapes: "0xd83d0xde00" gives the two chars.
     */
    public static String toEmojiText(String key) {
        // Each char is "0x" and four hex digits.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 6 <= key.length(); i += 6) {
            text.append((char) Integer.parseInt(key.substring(i + 2, i + 6), 16));
        }
        return text.toString();
    }

    /** Finds emoji characters in the text. */
    public Matcher match(CharSequence text) {
        return EMOJI.matcher(text);
    }
}
