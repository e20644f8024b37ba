package plugin2;

/**
 * The result of mapping a feature config.
 */
public class FeatureConfigResult {
}
