package params;

public class TargetParams {
    public String mBehavior;
    public float mThreshold;
}
