/*
 * Shared end-stage singleton; it passes null to the ActionBase constructor.
 */
package app.task;

public final class EndStage extends ActionBase {

    public static final EndStage INSTANCE = new EndStage();

    public EndStage() {
        super(null);
    }

}
