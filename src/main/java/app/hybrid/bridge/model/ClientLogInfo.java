package app.hybrid.bridge.model;

/** The client log state a page reads and sets (its current url). */
public class ClientLogInfo {
}
