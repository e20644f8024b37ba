package swipe.touch;

import android.view.MotionEvent;

public interface BridgeModuleManager {

    boolean handlesDirection(int direction, MotionEvent event);
}
