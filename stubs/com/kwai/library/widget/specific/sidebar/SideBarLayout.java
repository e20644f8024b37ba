// Stands in for the Kwai widget library's index bar layout: it holds the bar and reports a selected letter to its listener.
package com.kwai.library.widget.specific.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class SideBarLayout extends FrameLayout {
    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }

    public Map<String, Object> letterMap;
    public final SideBar sideBar;
    public String currentLetter;
    public OnLetterSelectedListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sideBar = new SideBar(context);
        addView(sideBar);
    }

    public void setCurrentLetter(String letter) {
        currentLetter = letter;
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    public void selectLetter(String letter) {
        setCurrentLetter(letter);
        if (listener != null) {
            listener.onLetterSelected(letter);
        }
    }
}
