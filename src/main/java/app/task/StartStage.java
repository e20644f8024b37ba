/*
 * Shared start-stage singleton; it passes null to the ActionBase constructor.
 */
package app.task;

public final class StartStage extends ActionBase{

    public static final StartStage INSTANCE = new StartStage();

    public StartStage() {
        super(null);
    }
}
