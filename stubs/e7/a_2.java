// Stands in for the Android-PickerView wheel library's OnItemSelectedRunnable (obfuscated e7.a): tells the wheel's listener the item it settled on.
package e7;

import com.contrarywind.view.WheelView;

public final class a_2 implements Runnable {
    public final WheelView wheelView;

    public a_2(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        wheelView.f.onItemSelected(wheelView.getCurrentItem());
    }
}
