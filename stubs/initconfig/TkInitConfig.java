// Stands in for the Tachikoma (TK) engine's init config, which the app passes when it starts the engine; the app sets no option.
package initconfig;

public class TkInitConfig {
}
