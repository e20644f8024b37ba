package task;

/**
 * Reward task a pendant is bound to.
 */
public class RewardTask {
}
