package model;

/**
 * A React Native bundle named in a trace task's params.
 */
public final class KrnBundle {
    public String bundleID;
    public String componentName;
}
