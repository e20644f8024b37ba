package com.velbeno.widget.selector.drawable;

import android.content.res.ColorStateList;

/**
 * Builds the color state list of a selector.
 */
public interface ColorStateListCreator {

    ColorStateList create();
}
