package banner;

/**
 * Hears a search banner of app.ad.view2.SearchCardHost.createBanner; no caller uses a member.
 */
public interface BannerListener {
}
