// Stands in for the Kwai widget library's letter index bar: it keeps the letters; drawing and touch are not reproduced.
package com.kwai.library.widget.specific.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SideBar extends View {
    public List<String> letters = new ArrayList<>();
    public boolean lettersChanged;
    public final Map<String, Object> letterMap = new HashMap<>();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
