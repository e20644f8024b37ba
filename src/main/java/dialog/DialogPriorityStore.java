package dialog;

import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.HashMap;
import java.util.Map;

/**
 * The dialog options registered under each tag, keyed by dialog id.
 */
public class DialogPriorityStore {
    public final Map<String, Map<String, KwaiDialogOption>> optionsByTag = new HashMap<>();

    public synchronized boolean isRegistered(String tag) {
        return optionsByTag.containsKey(tag);
    }

    /**
     * Registering a tag again replaces its earlier options.
     */
    public synchronized void register(Map<String, KwaiDialogOption> options, String tag) {
        optionsByTag.put(tag, new HashMap<>(options));
    }

}
