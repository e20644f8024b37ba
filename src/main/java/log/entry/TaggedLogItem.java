/*
 * A log entry with a tag, two fixed values and optional extras, printed as tag:first,second
 * followed by ",extra" for each non-null extra.
 */
package log.entry;

import androidx.annotation.NonNull;

public class TaggedLogItem extends LogItem {
    public final String[] extras;
    public final String first;
    public final String second;

    public TaggedLogItem(String tag, String first, String second, String[] extras) {
        super(tag);
        this.first = first;
        this.second = second;
        this.extras = extras;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.tag);
        builder.append(":");
        // first and second always take a slot, as empty strings when null, while null extras are
        // skipped and leave no slot; tag "T", first null, second "b" and extras {null, "c"} give
        // T:,b,c.
        builder.append(this.first == null ? "" : this.first);
        builder.append(",");
        String secondValue = this.second;
        if (secondValue == null) {
            secondValue = "";
        }
        builder.append(secondValue);
        if (this.extras != null) {
            for (String extra : this.extras) {
                if (extra != null) {
                    builder.append(",");
                    builder.append(extra);
                }
            }
        }
        return builder.toString();
    }
}
