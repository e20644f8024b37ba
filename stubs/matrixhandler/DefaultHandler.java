// Stands in for the Kwai wake-matrix SDK's default config strategy, used until the host sets one.
package matrixhandler;

import matrixapi.ConfigStrategy;

public class DefaultHandler implements ConfigStrategy {
}
