package playerconfig;

public class MultiRateConfig {
}
