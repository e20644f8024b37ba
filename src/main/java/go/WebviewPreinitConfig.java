package go;

/** Which pages get a web view made ready ahead of time. */
public class WebviewPreinitConfig {

    public static class Entry {
        public String mUrl;
        public int mCount = 1;
    }
}
