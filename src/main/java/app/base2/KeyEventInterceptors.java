/*
 * Contract for routing key events through registered interceptors. The interceptors field is
 * implicitly public static final, so one LinkedList backs every implementation.
 */
package app.base2;

import android.view.KeyEvent;

import java.util.LinkedList;
import java.util.List;

import keyevent.KeyEventInterceptor;

public interface KeyEventInterceptors {

    List<KeyEventInterceptor> interceptors = new LinkedList<>();

    void addInterceptor(KeyEventInterceptor interceptor);

    void removeInterceptor(KeyEventInterceptor interceptor);

    boolean dispatchKeyEvent(int keyCode, KeyEvent event);
}
