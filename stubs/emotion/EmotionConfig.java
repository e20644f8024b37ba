// Stands in for the Kwai emotion SDK's config: download switches, off until the host turns them on.
package emotion;

public class EmotionConfig {
    public boolean initDownload;
    public boolean needCdnReport;
}
