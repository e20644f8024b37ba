package searchmodel;

/**
 * The commodity search of a page: the picture taken (a camera preview frame) to search by.
 */
public class SearchModel {
    public byte[] mPicture;
    public int mPictureWidth;
    public int mPictureHeight;
}
