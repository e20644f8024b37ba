// Stand-in for the Kwai efficiency tools SDK's config of its floating debug tools.
package floattools;

public class FloatToolsConfig {
}
