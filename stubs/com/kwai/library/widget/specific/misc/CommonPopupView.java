// Stand-in for the widget library's common popup view: only its listener type.
package com.kwai.library.widget.specific.misc;

public class CommonPopupView {
    public interface Listener {
    }
}
