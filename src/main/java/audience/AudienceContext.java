package audience;

/** What the presenters of one live audience page share. */
public class AudienceContext {
}
