package app.emoji;

/**
 * A sent emoji message: either a plain emoji text (useEmoji) or a big emotion picked by package
 * and emotion id.
 */
public class EmojiMessage {
    public boolean useEmoji;
    public String packageId;
    public String emotionId;
    public String emojiText;
}
