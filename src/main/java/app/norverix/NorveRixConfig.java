/*
 * Source that tells whether NorveRix is enabled and which reporter it uses.
 */
package app.norverix;

import app.norverix.log.NorveRixReporter;

public interface NorveRixConfig {

    boolean isEnabled();

    NorveRixReporter getReporter();

}
