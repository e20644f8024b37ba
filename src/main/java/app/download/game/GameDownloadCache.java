/*
 * Holds a keyed download-info map, a downloaded-game list and an update time; the two Type
 * constants are passed to JsonUtil.fromJson so the generic element types survive parsing.
 */
package app.download.game;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class GameDownloadCache {
    public LinkedHashMap<String, DownloadInfo> downloadInfos;

    public List<DownloadedGame> downloadedGames;

    public long lastUpdated;

    public static final Type infoMapType = new TypeToken<LinkedHashMap<String, DownloadInfo>>() {
    }.getType();
    public static final Type downloadedListType = new TypeToken<List<DownloadedGame>>() {
    }.getType();
}
