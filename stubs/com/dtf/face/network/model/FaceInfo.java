// Stand-in for the DTF face SDK's detected face info (com.dtf.face.network.model.FaceInfo).
package com.dtf.face.network.model;

import android.graphics.Rect;

public class FaceInfo {
    public Rect rect;
}
