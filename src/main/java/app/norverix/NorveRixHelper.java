/*
 * Static accessors for NorveRix settings that return fixed values, true and null, whatever config
 * is passed.
 */
package app.norverix;

import app.norverix.log.NorveRixReporter;

public final class NorveRixHelper {

    public static boolean isNorveRixEnabled(NorveRixConfig config) {
        return true;
    }

    public static NorveRixReporter getReporter(NorveRixConfig config) {
        return null;
    }

}
