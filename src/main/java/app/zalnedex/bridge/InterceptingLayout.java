/*
 * A container layout whose touch dispatch can be handed to a TouchInterceptor. While one is set,
 * dispatchTouchEvent delegates to it and skips the normal ViewGroup dispatch; clearInterceptor
 * restores the default.
 */
package app.zalnedex.bridge;

import android.content.Context;
import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import container.ContainerLayout;

public class InterceptingLayout extends ContainerLayout {

    public TouchInterceptor interceptor;

    public void clearInterceptor() {
        interceptor = null;
    }

    public InterceptingLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, InterceptingLayout.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            // The interceptor's return value becomes this layout's result, so it alone decides
            // whether the event counts as consumed.
            return interceptor != null ? interceptor.dispatchTouchEvent(event) : super.dispatchTouchEvent(event);
        }
    }

    public interface TouchInterceptor {

        boolean dispatchTouchEvent(MotionEvent event);

    }

}
