package zalnedex;

/**
 * The app's host delegate, handed to the TK engine through a HostDelegateAdapter when the V8
 * runtime has loaded.
 */
public class TkHostDelegate {
}
