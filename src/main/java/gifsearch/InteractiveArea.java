package gifsearch;

/**
 * Owner class of the GIF search bar click patch point.
 */
public final class InteractiveArea {

    /** Logs a shown or clicked GIF of the search results with its keyword and position. */
    public static void logEmotion(int position, String keyword, String emotionId, boolean isShow) {
        com.kuaishou.client.log.event.packages.nano.ClientEvent.ElementPackage elementPackage =
                new com.kuaishou.client.log.event.packages.nano.ClientEvent.ElementPackage();
        elementPackage.action2 = "GIF_SEARCH_EMOTION";
        elementPackage.params = app.base2.JsonBuilder.create().put("keyword", keyword).put("emotion_id", emotionId)
                .put("index", String.valueOf(position + 1)).build();
        if (isShow) {
            app.log.EventLogger.logShow(3, elementPackage, null);
        } else {
            app.log.EventLogger.logClick(1, elementPackage, null);
        }
    }
}
