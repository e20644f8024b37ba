// Stands in for the Kwai widget library's button with a gravity-sensor light effect: a plain button without the effect.
package com.kwai.library.widget.gravityeffect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class KwaiGravityEffectButton extends AppCompatButton {
    public KwaiGravityEffectButton(Context context) {
        super(context);
    }

    public KwaiGravityEffectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
