package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Where a photo's location is shown.
 */
public class PhotoDisplayLocationInfo implements Serializable {
}
