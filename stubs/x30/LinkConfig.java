// Stands in for the KwaiLink SDK's link configuration.
package x30;

public class LinkConfig {
}
