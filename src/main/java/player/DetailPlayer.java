package player;

/**
 * The player of a photo's detail page, as a detail page context (detail.config.DetailPageContext)
 * hands it out; no member of it is used here.
 */
public interface DetailPlayer {
}
