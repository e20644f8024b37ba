package adcard;

/**
 * The footer part of a search ad card (app.ad.view2.SearchCardHost.getAdFooter); no caller uses a member.
 */
public interface AdFooter {
}
