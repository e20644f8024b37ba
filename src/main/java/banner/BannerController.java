package banner;

/**
 * Controls a search banner that app.ad.view2.SearchCardHost.createBanner puts up; no caller of the first commit uses a member.
 */
public interface BannerController {
}
