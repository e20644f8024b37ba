package matcher;

/**
 * Decides whether a photo matches (app.ad.view2.SearchCardHost.isPhotoMatched); no caller uses a member.
 */
public interface PhotoMatcher {
}
