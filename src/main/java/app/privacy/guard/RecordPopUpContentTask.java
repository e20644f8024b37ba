/*
 * Reports the title and content of a pop-up shown for a permission, business and scene as a
 * RECORD_POP_UP_CONTENT_TEMP event, then writes the same values to the privacy info log. The
 * values are fixed at construction, so run reports them as captured.
 */
package app.privacy.guard;

import java.util.Map;

/**
 * 记录调用时弹出内容的Task
 */
public final class RecordPopUpContentTask implements Runnable {
    public final String permission;
    public final String biz;
    public final String scene;
    public final String title;
    public final String content;

    public RecordPopUpContentTask(String permission, String biz, String scene, String title, String content) {
        this.permission = permission;
        this.biz = biz;
        this.scene = scene;
        this.title = title;
        this.content = content;
    }

    @Override
    public final void run() {
        String permission = this.permission;
        String biz = this.biz;
        String scene = this.scene;
        String title = this.title;
        String content = this.content;
        // Any exception while building or reporting is caught and logged as a warning, so these
        // steps never throw out of run; if reporting fails, the info line is skipped.
        try {
            Map<String, Object> params = PrivacyKitLogger.buildBaseParams();

            params.put("permission", permission);
            params.put("biz", biz);
            params.put("scene", scene);
            // Title and content use upper-case keys, unlike the other three entries.
            params.put("TITLE", title);
            params.put("CONTENT", content);

            PrivacyKitLogger.reportEvent(params, "RECORD_POP_UP_CONTENT_TEMP");
            PrivacyLogger.logInfo("recordPopUpContent finish", " permission:" + permission + ", biz:" + biz + ", scene:" + scene + ", title" + title + ", content:" + content);
        } catch (Exception e) {
            PrivacyLogger.logWarning("recordPopUpContent", e.getMessage());
        }
    }
}
