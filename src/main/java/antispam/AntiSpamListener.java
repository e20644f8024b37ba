/*
 * Receives anti-spam outcomes as a title and message pair, a string map, or an error code.
 */
package antispam;

import java.util.HashMap;

public interface AntiSpamListener {
    @Deprecated
    void onEvent(String title, String message);

    void onEvents(HashMap<String, String> map);

    void onFailed(int errorCode);
}
