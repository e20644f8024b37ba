/*
 * Plain holder for one page's name, tag, start time, end time and duration.
 */
package app.feed4;

public class PhotoStatInfo {

    public long duration;

    public String pageName;

    public String pageTag;

    public long startTime;

    public long endTime;
}
