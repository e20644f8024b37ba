package framework;

import player.statistics.SessionStatistics;

/** The context of one player frame: a description for its logs and the statistics of its session. */
public class FrameContext {
    private final String description;
    private final SessionStatistics sessionStatistics;

    public FrameContext(String description, SessionStatistics sessionStatistics) {
        this.description = description;
        this.sessionStatistics = sessionStatistics;
    }

    public String getDescription() {
        return description;
    }

    public SessionStatistics getSessionStatistics() {
        return sessionStatistics;
    }
}
