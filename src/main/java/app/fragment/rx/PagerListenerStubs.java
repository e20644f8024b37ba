/*
 * Static helpers standing in for PageChangeHost's add and remove listener methods; both ignore
 * their arguments and always throw UnsupportedOperationException with a message naming the
 * matching PageChangeHost method.
 */
package app.fragment.rx;

import androidx.viewpager.widget.ViewPager;

public final class PagerListenerStubs {
    public static void unsupportedAddListener(PageChangeHost host, ViewPager.OnPageChangeListener listener) {
        throw new UnsupportedOperationException("需要重写 " + PageChangeHost.class.getName() + "#addOnPageChangeListener()");
    }

    public static void unsupportedRemoveListener(PageChangeHost host, ViewPager.OnPageChangeListener listener) {
        throw new UnsupportedOperationException("需要重写 " + PageChangeHost.class.getName() + "#removeOnPageChangeListener()");
    }
}
