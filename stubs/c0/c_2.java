// Stands in for an obfuscated static-layout builder (c0.c_2): b obtains a builder, g sets include-pad, a builds.
package c0;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class c_2 {
    public final StaticLayout.Builder builder;

    public c_2(StaticLayout.Builder builder) {
        this.builder = builder;
    }

    public static c_2 b(CharSequence source, int start, int end, TextPaint paint, int width) {
        return new c_2(StaticLayout.Builder.obtain(source, start, end, paint, width));
    }

    public c_2 g(boolean includePad) {
        builder.setIncludePad(includePad);
        return this;
    }

    public StaticLayout a() {
        return builder.build();
    }
}
