/*
 * Mutable string key and value with the same shape as StringPair. The constructor stores both
 * unless a PatchProxy hook handles the call first.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class StringPairHolder {
    public String key;
    public String value;

    public StringPairHolder(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, StringPairHolder.class, "1")) {
            return;
        }
        this.key = key;
        this.value = value;
    }
}
