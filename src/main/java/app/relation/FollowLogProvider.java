/*
 * Lets a fragment supply its own FollowLogParams; resolveLogParams checks for this before looking
 * into containers.
 */
package app.relation;

/**
 * 暴露关注埋点参数
 */
public interface FollowLogProvider {
    FollowLogParams getLogParams();
}
