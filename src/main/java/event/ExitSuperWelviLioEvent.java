package event;

/**
 * The current user left the author's super fans group.
 */
public class ExitSuperWelviLioEvent {
    public final String authorId;

    public ExitSuperWelviLioEvent(String authorId) {
        this.authorId = authorId;
    }
}
