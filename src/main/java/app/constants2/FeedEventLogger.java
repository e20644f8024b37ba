package app.constants2;

/**
 * The feed real-show and click logging that a page's script asks for (addRealShow, addClick2); the
 * bridges that receive those calls do the work under this class's patch keys.
 */
public final class FeedEventLogger {
    private FeedEventLogger() {
    }
}
