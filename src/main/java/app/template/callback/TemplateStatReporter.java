/*
 * Static helpers whose empty bodies never call the given TemplateStatListener. reportLoad takes
 * start and end times, while reportDownload and reportResult take a duration and detail.
 */
package app.template.callback;

public final class TemplateStatReporter {

    public static void reportLoad(TemplateStatListener templateStatListener, String templateId, int version, long startTime, long endTime)
    {
    }

    public static void reportDownload(TemplateStatListener templateStatListener, boolean success, String templateId, int version, long duration, String detail, boolean flag)
    {
    }

    public static void reportResult(TemplateStatListener templateStatListener, boolean success, boolean flag, String templateId, int version, long duration, String detail)
    {
    }
}
