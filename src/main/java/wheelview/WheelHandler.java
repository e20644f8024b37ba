/*
 * Turns messages from the wheel timer tasks into wheel actions. Code 1000 redraws and 2000 calls
 * k(FLING). Code 3000 posts e7.a_2 after 200 ms when the wheel's f field is set. Other codes are
 * ignored.
 */
package wheelview;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;     
 
    public WheelHandler(WheelView wheelView) { 
        this.wheelView = wheelView; 
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1000 -> wheelView.invalidate();
            case 2000 -> wheelView.k(WheelView.ACTION.FLING);
            case 3000 -> {
                if (wheelView.f != null) {
                    wheelView.postDelayed(new e7.a_2(wheelView), 200L);
                }
            }
            default -> {}
        }
    }
}
