package ad.service;

/**
 * Marks the ad services of a page.
 */
public interface AdService {
}
