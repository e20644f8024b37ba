package share.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The TK view config of a share panel area: where it shows, its template and its data.
 */
public class PanelState implements Serializable {
    public String mViewArea;
    public String mTkTemplateId;
    public JsonObject mTkContent;
    /** Whether a failed share retries natively; null when the config does not say. */
    public Boolean isRetryNative;
}
