package app.views;

import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * The search keywords of a photo's caption. Each keyword is shown as a SearchTagClickableSpan (by its
 * index), which logs the click and opens the keyword's action URL, or a search for it.
 */
public class SearchTagHandler {

    /** What shows the caption: its context and how long the photo has played so far (ms). */
    public interface Host {
        Context getContext();

        long getPlayDuration();
    }

    /** The search info of the caption's keywords, by index: query ids and action URLs, and the session. */
    public static class SearchInfo {
        public ArrayList<String> mQueryIdList;
        public ArrayList<String> mActionUrlList;
        public String mSessionId;
    }

    public final Host host;
    public final QPhoto photo;
    public final List<String> keywords;
    public final SearchInfo searchInfo;
    public final ArrayList<String> queryIdList;
    private final String entrySource;

    public SearchTagHandler(Host host, QPhoto photo, List<String> keywords, SearchInfo searchInfo, String entrySource) {
        this.host = host;
        this.photo = photo;
        this.keywords = keywords;
        this.searchInfo = searchInfo;
        this.queryIdList = searchInfo.mQueryIdList;
        this.entrySource = entrySource;
    }

    public String getEntrySource() {
        return entrySource;
    }

    public String getKeyword(int index) {
        return keywords.get(index);
    }
}
