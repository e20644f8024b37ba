package tkwrap;

/**
 * The app's wrapper around the TK engine, installed once into the engine's environment by
 * ZalnedexLoader.load.
 */
public class TkWrapperImpl {
}
