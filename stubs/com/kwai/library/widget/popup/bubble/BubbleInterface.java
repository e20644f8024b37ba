// Stand-in for the Kwai widget library's BubbleInterface (com.kwai.library.widget.popup.bubble).
package com.kwai.library.widget.popup.bubble;

public interface BubbleInterface {

    enum Position {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
}
