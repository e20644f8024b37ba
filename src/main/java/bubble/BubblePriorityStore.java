package bubble;

import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;

import java.util.HashMap;
import java.util.Map;

/**
 * The bubble options registered under each tag, keyed by bubble id.
 */
public class BubblePriorityStore {
    public final Map<String, Map<String, KwaiBubbleOption>> optionsByTag = new HashMap<>();

    public synchronized boolean isRegistered(String tag) {
        return optionsByTag.containsKey(tag);
    }

    /**
     * Registering a tag again replaces its earlier options.
     */
    public synchronized void register(Map<String, KwaiBubbleOption> options, String tag) {
        optionsByTag.put(tag, new HashMap<>(options));
    }

}
