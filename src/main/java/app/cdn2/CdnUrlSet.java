/*
 * Plain data holder with no logic. It holds arrays of backup, cover, main, manifest and photo
 * URLs, single backup, cover and main URL strings, and the traceId and expTag fields.
 */
package app.cdn2;

import com.velbeno.gifshow.model.CDNUrl;

public class CdnUrlSet {
    public CDNUrl[] backupUrls;
    public String backupUrl;
    public CDNUrl[] coverUrls;
    public String coverUrl;
    public CDNUrl[] mainUrls;
    public String mainUrl;
    public CDNUrl[] manifestUrls;
    public CDNUrl[] photoUrls;

    public String traceId;
    public String expTag;
}
