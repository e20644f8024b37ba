package app.task3;

import com.zalnedex.core.component.e_2;

public interface ComponentHost {
    void attachView(e_2 view);

    e_2 getBaseView();

    /**
     * The returned param holds its callback weakly, so the callback may be null.
     */
    CallbackParam getParam();
}
