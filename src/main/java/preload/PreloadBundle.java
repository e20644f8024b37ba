package preload;

/**
 * One business bundle that the KRN engine preloads, as the preload switch lists it.
 */
public class PreloadBundle {
}
