/*
 * A log entry for one policy lookup: the key and scene plus fields copied from an NfcFunction,
 * printed after the tag as comma-separated values. The of factory fixes the tag to "V" and leaves
 * extra null, and a null NfcFunction leaves all four policy fields null. toString prints each null
 * field as an empty string, so the line always has seven slots after the colon, each field in a
 * fixed position.
 */
package log.entry;

import androidx.annotation.NonNull;

import policy.NfcFunction;

import filemanager.FileManagerDelegateImpl;

public class PolicyLogItem extends LogItem {
    public final String key;
    public final String scene;

    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.tag);
        builder.append(":");
        String empty = "";
        // Example: key "k", scene "s" and a null function give V:k,s,,,,, with six commas still
        // present.
        builder.append(this.key == null ? empty : this.key);
        builder.append(",");
        builder.append(this.scene == null ? empty : this.scene);
        builder.append(",");
        builder.append(this.policyType == null ? empty : this.policyType);
        builder.append(",");
        builder.append(this.version == null ? empty : this.version);
        builder.append(",");
        builder.append(this.varTag == null ? empty : this.varTag);
        builder.append(",");
        builder.append(this.value == null ? empty : this.value);
        builder.append(",");
        String extraValue = this.extra;
        if (extraValue == null) {
            extraValue = empty;
        }
        builder.append(extraValue);
        return builder.toString();
    }

    public PolicyLogItem(String tag, String key, String scene, String policyType, String version, String varTag,
                         String value, String extra) {
        super(tag);
        this.key = key;
        this.scene = scene;
        this.policyType = policyType;
        this.version = version;
        this.varTag = varTag;
        this.value = value;
        this.extra = extra;
    }

    public static PolicyLogItem of(@NonNull String key, @NonNull String scene,
                                   NfcFunction nfcFunction) {
        // With no function only the key and scene are filled; policyType, version, varTag and
        // value stay null.
        if (nfcFunction == null) {
            return new PolicyLogItem("V", key, scene, null, null, null, null, null);
        }
        // The policy type is turned into text with String.valueOf, and the value goes through
        // FileManagerDelegateImpl.valueToString; version and varTag are stored as returned.
        return new PolicyLogItem("V", key, scene, String.valueOf(nfcFunction.getPolicyType()),
                nfcFunction.getVersion(), nfcFunction.getVarTag(),
                FileManagerDelegateImpl.valueToString(nfcFunction.getValue()), null);
    }

    public final String policyType;
    public final String version;
    public final String varTag;
    public final String value;
    public final String extra;
}
