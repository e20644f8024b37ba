package sharetext;

/**
 * Text helpers for share messages: cuts a title or description to the length a share target
 * accepts.
 */
public final class ShareTexts {
    private ShareTexts() {
    }

    public static String getDefaultText() {
        return "链接已复制";
    }

    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }
}
