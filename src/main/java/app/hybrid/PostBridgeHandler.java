package app.hybrid;

import app.base2.PostEntry;
import app.bridge6.ResultCallback;

/** The post plugin's side of the post module: answers the calls that only the plugin's code can (drafts, uploads, media queries). */
public interface PostBridgeHandler extends PostEntry {
    void handle(String method, Object params, ResultCallback<?> callback);
}
