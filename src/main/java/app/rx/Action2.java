package app.rx;

public interface Action2 {
    /**
     * Like Runnable, but it may throw any Exception.
     */
    void run() throws Exception;
}
