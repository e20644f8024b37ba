package banner;

/**
 * Hears a search banner of app.ad.view2.SearchCardHost.createBanner; no caller of the first commit uses a member.
 */
public interface BannerListener {
}
