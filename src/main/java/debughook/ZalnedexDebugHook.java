package debughook;

/**
 * The TK runtime's entry in the debug hooks of debug builds, registered under "zalnedex" once the
 * V8 runtime has loaded.
 */
public class ZalnedexDebugHook {
}
