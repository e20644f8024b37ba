package adcard;

/**
 * Makes the item views of a search ad card (app.ad.view2.SearchCardHost.createItemView); no caller uses a member.
 */
public interface AdItemFactory {
}
