/*
 * Holds a text string with enabled and dirty flags; UNKNOWN is one shared, disabled instance, and
 * every new value starts with dirty false.
 */
package app.text;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;

public class TextValue {
    @NonNull
    public String text;
    @SuppressLint("WrongConstant") public static final TextValue UNKNOWN = new TextValue("UNKNOWN", false);
    public boolean enabled;
    public boolean dirty;
    public TextValue(@NonNull String text, boolean enabled) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(TextValue.class, "1", this, text, enabled, false)) return;
        this.text = text;
        this.enabled = enabled;
        this.dirty = false;
    }
}
