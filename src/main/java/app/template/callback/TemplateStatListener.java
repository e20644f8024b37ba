/*
 * Receives template load and download outcomes with a duration and detail, and results with start
 * and end times.
 */
package app.template.callback;

public interface TemplateStatListener {
    void onLoad(boolean success, String templateId, int version, long duration, String detail, boolean flag);

    void onDownload(boolean success, boolean flag, String templateId, int version, long duration, String detail);

    void onResult(String templateId, int version, long startTime, long endTime);
}
