// Stands in for the Kanas/Evmero log SDK's provider of the location and extra fields of each event.
package eventlog;

import java.util.Map;

import location.LocationInfo;

public interface EventProvider {
    LocationInfo getLocation();

    Map<String, String> getExtras();

    /** The experiments (name to group) to report with each event; none unless a provider has some. */
    default Map<String, String> getExperiments() {
        return null;
    }
}
