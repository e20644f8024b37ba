/*
 * Receives the counter's name and the scenes drained in one flush.
 */
package app.lps;

import com.kwai.logger.lps.SpineScene;

import java.util.List;

public interface SpineReporter {

	void reportScenes(String reporterName, List<SpineScene> scenes);
}
