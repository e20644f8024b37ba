// Stands in for the Kwai debug SDK's watermark helper: it keeps the root view of the page the debug watermark is laid over.
package com.kwai.debug.wartermark;

import android.view.View;

public class DebugWaterMarkHelper {
    public View rootView;
}
