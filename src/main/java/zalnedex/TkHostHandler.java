package zalnedex;

/**
 * The app's host handler, handed to the TK engine through a HostHandlerAdapter when the V8 runtime
 * has loaded.
 */
public class TkHostHandler {
}
