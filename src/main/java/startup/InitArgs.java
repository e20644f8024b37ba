package startup;

/**
 * What an init module is handed when the init host runs it.
 */
public class InitArgs {
}
