/*
 * Mutable static slots for an application Context and a root path.
 */
package emotion.core;

import android.content.Context;

public class EmotionSdkContext {

    public static Context appContext;
    public static String rootPath;

}
