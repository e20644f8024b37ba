package gift;

import rewardmodel.RewardMessageInfo;

public class RewardGiftBag {
    public long delayMs;
    public RewardMessageInfo currentGift;

    public long delayMs() {
        return delayMs;
    }

    public RewardMessageInfo getCurrentGift() {
        return currentGift;
    }
}
