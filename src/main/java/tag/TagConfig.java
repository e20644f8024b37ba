package tag;

/** Limits of topic tags in a post's text. */
public final class TagConfig {
    public static final TagConfig instance = new TagConfig();

    /** The most topic tags one text may hold. */
    public int mTagMaxNum = 10;
}
