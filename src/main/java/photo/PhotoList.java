package photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos a photo info request asks about; sent as the JSON array of mList.
 */
public class PhotoList implements Serializable {
    public List<Photo> mList = new ArrayList<>();
}
