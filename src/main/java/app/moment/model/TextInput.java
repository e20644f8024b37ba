/*
 * Mutable holder for a text field's title, text, hint, tag, enabled flag and a start/end index
 * pair.
 */
package app.moment.model;

import com.kwai.robust.PatchProxy;

public class TextInput {
    public boolean enabled;
    public int startIndex;
    public int endIndex;
    public String title;
    public CharSequence text;
    public String hint;
    public String tag;

    public TextInput() {
        // When PatchProxy does not take over the constructor, both indices start at -1 rather than
        // the int default of 0.
        if (!PatchProxy.applyVoid(this, TextInput.class, "1")) {
            this.startIndex = -1;
            this.endIndex = -1;
        }
    }
}
