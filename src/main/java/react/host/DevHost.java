/*
 * A host that creates and removes views by render name, reloads, releases, and exposes its
 * Activity and JavaScript executor factory. The setter takes a JavaJSExecutor.Factory, but the
 * getter returns a JavaScriptExecutorFactory.
 */
package react.host;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JavaJSExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

public interface DevHost {
    View createView(String renderName);
    void removeView(View view);
    void reload();
    void release();
    JavaScriptExecutorFactory getExecutorFactory();
    void setExecutorFactory(JavaJSExecutor.Factory factory);
    Activity getActivity();
}
