// Stands in for React Native's obfuscated modal host view (b) and its dialog root view group (c), which the served RN keeps package-private.
package com.facebook.react.views.modal;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 {
    public static class c_2 extends FrameLayout {
        public c_2(Context context) {
            super(context);
        }
    }
}
