package task;

/**
 * Base of the singleton task stages; each names its stage number.
 */
public abstract class StageBase implements TaskStage {
}
