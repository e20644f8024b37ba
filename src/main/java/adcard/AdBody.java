package adcard;

/**
 * The body part of a search ad card (app.ad.view2.SearchCardHost.getAdBody); no caller uses a member.
 */
public interface AdBody {
}
