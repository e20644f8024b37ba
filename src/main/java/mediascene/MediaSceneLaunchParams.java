package mediascene;

import java.io.Serializable;

/** How a media scene starts: the server's params and the page's launch params. */
public class MediaSceneLaunchParams implements Serializable {
    public String mServerParams;
    public String mLaunchParams;
}
