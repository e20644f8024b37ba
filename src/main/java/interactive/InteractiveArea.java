package interactive;

import com.kuaishou.webkit.extension.media.KsMediaPlayerFactory;

/** Hooks through which the web view's kernel gets its players from the app. */
public final class InteractiveArea {
    private InteractiveArea() {
    }

    /** Makes the factory that the kernel asks for media players. */
    public interface PlayerFactory {
        KsMediaPlayerFactory createPlayerFactory();
    }
}
