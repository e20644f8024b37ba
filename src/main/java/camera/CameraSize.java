/*
 * Default camera size of 800 by 480, held in public static fields that are not final.
 */
package camera;

public class CameraSize {
    public static int DEFAULT_WIDTH  = 800;
    public static int DEFAULT_HEIGHT = 480;
}
