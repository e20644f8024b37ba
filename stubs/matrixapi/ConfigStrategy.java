// Stands in for the Kwai wake-matrix SDK's config strategy, which the host may set in its settings.
package matrixapi;

public interface ConfigStrategy {
}
