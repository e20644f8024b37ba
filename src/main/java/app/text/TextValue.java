package app.text;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;

public class TextValue {
    @f0.a_2
    public String text;
    @SuppressLint("WrongConstant") public static final TextValue UNKNOWN = new TextValue("UNKNOWN", false);
    public boolean enabled;
    public boolean dirty;
    public TextValue(@f0.a_2 String text, boolean enabled) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(TextValue.class, "1", this, text, enabled, false)) return;
        this.text = text;
        this.enabled = enabled;
        // dirty always starts false. UNKNOWN is one shared instance, so writes to its public
        // fields reach every holder.
        this.dirty = false;
    }
}
