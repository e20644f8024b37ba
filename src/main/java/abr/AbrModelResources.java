package abr;

/**
 * Where the player's ABR models come from; WayneBuildHelper resolves them itself, so this class
 * only names the patch hooks for those lookups.
 */
public final class AbrModelResources {
}
