package banner;

/**
 * Controls a search banner that app.ad.view2.SearchCardHost.createBanner puts up; no caller uses a member.
 */
public interface BannerController {
}
