package promote;

/**
 * Where the promotion tag that a link carries (pm_tag) is kept: the "promote_tag" preference.
 */
public final class PromoteTagStore {
}
