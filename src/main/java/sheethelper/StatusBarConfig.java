package sheethelper;

/** Whether bottom sheets re-compute their content height when the window changes. */
public final class StatusBarConfig {
    public static boolean enabled = true;
}
