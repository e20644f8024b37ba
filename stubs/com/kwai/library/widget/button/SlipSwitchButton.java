// Stand-in for the Kwai widget library's slip switch button: an on/off view that tells its listener of changes.
package com.kwai.library.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SlipSwitchButton extends View {

    public interface OnSwitchChangeListener {
        void onSwitchChanged(SlipSwitchButton button, boolean checked, boolean fromUser);
    }

    private OnSwitchChangeListener mListener;
    private boolean mChecked;

    public SlipSwitchButton(Context context) {
        super(context);
    }

    public SlipSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        mListener = listener;
    }

    public void setSwitch(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        if (mListener != null) {
            mListener.onSwitchChanged(this, checked, false);
        }
    }
}
