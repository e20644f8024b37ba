package listener;

import vader.VaderConfig;

/** Told when the log config has been fetched. */
public interface SuccessListener {
    void onSuccess(VaderConfig config);
}
