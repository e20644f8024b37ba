package searchresult;

import java.util.ArrayList;
import java.util.List;

import selection.SelectBoxHolder;

/**
 * What a commodity search by picture found: the subjects' boxes on the picture.
 */
public class SearchResult {
    public final List<SelectBoxHolder.SelectBox> mBoxes = new ArrayList<>();
}
