/*
 * Serializable record pairing a downloaded package name with its completion time in milliseconds.
 */
package app.download.game;

import java.io.Serializable;

public class DownloadedGame implements Serializable {
    public static final long serialVersionUID = -340979460027577880L;
    public String mGameDownloadedName;//进行模糊匹配
    public long mGameDownloadedTime;
}
