// Stand-in for the DTF face SDK's face attributes (com.dtf.toyger.base.algorithm.TGFaceAttr).
package com.dtf.toyger.base.algorithm;

import android.graphics.RectF;

public class TGFaceAttr {
    public RectF faceRegion;
    public float confidence;
    public float quality;
}
