package app.ad2;

/**
 * Default implementations of {@link RewardListener}, which do nothing.
 */
public final class RewardDispatcher {

  /**
   * None of these invokes the listener, so onRewardChanged, onReady and onFirstFrame never fire
   * through them.
   */
  public static void notifyRewardChanged(RewardListener listener, boolean isFinish, RewardInfo awardInfo) {
  }

  public static void notifyReady(RewardListener listener) {
  }

  public static void notifyFirstFrame(RewardListener listener) {
  }


}
