package app.config8;

import java.util.ArrayList;
import java.util.List;

public final class EmojiRepository {
    /**
     * The shared emoji key order; tasks replace its contents in place.
     */
    public static final List<String> emojiOrder = new ArrayList<>();
}
