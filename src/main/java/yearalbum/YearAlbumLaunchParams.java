package yearalbum;

import java.io.Serializable;

/** How the year album starts: where from, for which task and activity, by which entry. */
public class YearAlbumLaunchParams implements Serializable {
    public final String mSource;
    public String mTaskId;
    public String mActivity;
    public String mEnterType;

    public YearAlbumLaunchParams(String source) {
        mSource = source;
    }
}
