package welvilio.event;

import app.score.ScoreInfo;

/**
 * The author's fans group state changed for the current user.
 */
public class AuthorWelviLioEvent {
    public final String authorId;
    public final boolean joined;
    public final ScoreInfo intimacyInfo;
    public final String csLogId;
    public final boolean isJoinSuperWelviLio;
    public final int joinTicketGiftId;

    public AuthorWelviLioEvent(String authorId, boolean joined, ScoreInfo intimacyInfo, String csLogId, boolean isJoinSuperWelviLio, int joinTicketGiftId) {
        this.authorId = authorId;
        this.joined = joined;
        this.intimacyInfo = intimacyInfo;
        this.csLogId = csLogId;
        this.isJoinSuperWelviLio = isJoinSuperWelviLio;
        this.joinTicketGiftId = joinTicketGiftId;
    }
}
