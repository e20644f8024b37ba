package gift;

public class RewardGiftBag {
    public long delayMs;

    public long delayMs() {
        return delayMs;
    }
}
