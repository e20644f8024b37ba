package adcard;

/**
 * The header part of a search ad card (app.ad.view2.SearchCardHost.getAdHeader); no caller uses a member.
 */
public interface AdHeader {
}
