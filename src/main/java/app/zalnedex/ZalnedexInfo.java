/*
 * Constant holder for boxed true and false flags, a package name and a version string.
 */
package app.zalnedex;

public final class ZalnedexInfo {
    public static final Boolean FALSE_FLAG = false;
    @Deprecated
    public static final String PACKAGE_NAME = "com.zalnedex.core";
    public static final Boolean TRUE_FLAG = true;
    public static final String VERSION = "0.9.29";
}
