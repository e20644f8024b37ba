package yearalbum;

import app.base2.PostEntry;

/** The post plugin's year-album component: its resources, which the page can preload and clear. */
public interface YearAlbumResourceApi extends PostEntry {
    void clearResource();
}
