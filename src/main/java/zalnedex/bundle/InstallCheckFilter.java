package zalnedex.bundle;

import io.reactivex.functions.Predicate;

/**
 * Lets an install go on only when its script was read.
 */
public final class InstallCheckFilter implements Predicate<Boolean> {
    public static final InstallCheckFilter INSTANCE = new InstallCheckFilter();

    @Override
    public boolean test(Boolean installed) {
        return Boolean.TRUE.equals(installed);
    }
}
