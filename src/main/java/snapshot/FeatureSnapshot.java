package snapshot;

public class FeatureSnapshot {
}
