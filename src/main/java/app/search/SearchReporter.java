/*
 * Singleton logger built with the tag "Search". The nested Holder class is initialized on the
 * first getInstance call, and JVM class initialization creates the instance once.
 */
package app.search;

import logging.BaseLogger;

public final class SearchReporter extends BaseLogger {

    public static final class Holder {
        public static final SearchReporter INSTANCE = new SearchReporter();
    }

    public SearchReporter() {
        super("Search", false);
    }

    public static SearchReporter getInstance() {
        return SearchReporter.Holder.INSTANCE;
    }

}
