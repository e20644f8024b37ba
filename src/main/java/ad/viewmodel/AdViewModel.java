package ad.viewmodel;

/**
 * The state an ad view shows.
 */
public class AdViewModel {
}
