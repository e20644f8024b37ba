/*
 * Plain data for a list entry: icon resource, texts, kind, hint and link.
 */
package entry;

import entrykit.EntryData;

public class EntryModel implements EntryData {
    public int iconRes;
    public String text;
    public String subtitle;
    public String desc;
    public int kind;
    public String hint;
    public String link;
}
