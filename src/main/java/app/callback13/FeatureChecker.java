package app.callback13;

/**
 * Reports whether checking is available, and whether a given feature id was found.
 */
public interface FeatureChecker {

    boolean isAvailable();
    /**
     * @param featureId 特征ID
     * @return 是否检查到目标
     */
    boolean checkFeature(int featureId);
}
