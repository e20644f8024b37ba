/*
 * Marker type for recording config plugins that adds nothing to Availability.
 */
package recording;

import app.base2.Availability;

public interface RecordConfig extends Availability {
}
