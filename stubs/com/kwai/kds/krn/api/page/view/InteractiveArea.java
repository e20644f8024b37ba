// Stands in for the KRN SDK's interactive area: a container that the RN translate animation tells of each translateY it applies to a view.
package com.kwai.kds.krn.api.page.view;

import android.view.View;

public interface InteractiveArea {
    /** True when the container takes the translateY changes instead of the animation dispatching them. */
    boolean interceptDispatchTranslateY();

    /** The view was translated by offset (dp). */
    void onViewTranslate(View view, double offset);
}
