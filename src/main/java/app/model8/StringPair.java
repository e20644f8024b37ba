/*
 * Mutable key/value pair of strings with no null checks. A PatchProxy hook may handle the
 * constructor and skip both assignments.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class StringPair {
    public String key;
    public String value;

    public StringPair(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, StringPair.class, "1")) {
            return;
        }
        this.key = key;
        this.value = value;
    }
}
