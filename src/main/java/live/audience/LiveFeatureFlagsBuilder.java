package live.audience;

public class LiveFeatureFlagsBuilder {
}
