package adcard;

/**
 * The actions part of a search ad card (app.ad.view2.SearchCardHost.getAdActions); no caller uses a member.
 */
public interface AdActions {
}
