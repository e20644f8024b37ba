/*
 * Receives reward readiness, first-frame and reward-change events, the last with a finish flag.
 */
package app.ad2;

public interface RewardListener {

  void onReady();

  void onFirstFrame();

  void onRewardChanged(boolean isFinish, RewardInfo rewardInfo);

}
