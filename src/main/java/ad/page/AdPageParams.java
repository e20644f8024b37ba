package ad.page;

/**
 * What an ad entrance page is opened with.
 */
public class AdPageParams {
}
