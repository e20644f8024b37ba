/*
 * Shared 16:9 aspect ratio kept as a boxed Float.
 */
package app.view3;

/**
 * 常用数据
 */
public class ViewConstants {
    public static final Float RATIO = 16f / 9;
}
