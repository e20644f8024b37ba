package apkstatus;

/**
 * The download entry's view, shown in one of its states (0 to download, 3 downloaded, 4 installed).
 */
public interface StateView {
    void setState(int state);
}
