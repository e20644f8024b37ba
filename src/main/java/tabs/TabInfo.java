/*
 * Plain holder for a tab's text and its start and end values.
 */
package tabs;

public class TabInfo {

    public String text;
    public int start;
    public int end;
}
