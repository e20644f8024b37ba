package plugin2;

import java.io.Serializable;

/**
 * One plugin CDN of a dispatch-url answer: the plugin file key and its CDN url.
 */
public class BridgeInfo implements Serializable {
    public String key;
    public String url;

    public BridgeInfo(String key, String url) {
        this.key = key;
        this.url = url;
    }
}
