/*
 * Declares attaching a TKComponent view, reading the base view, and getting the CallbackParam.
 */
package app.task3;

import com.zalnedex.core.component.TKComponent;

public interface ComponentHost {
    void attachView(TKComponent view);

    TKComponent getBaseView();

    CallbackParam getParam();
}
