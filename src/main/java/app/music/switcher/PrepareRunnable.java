package app.music.switcher;

/** The posted start of a multi-source player's first switch: switches its adapter to the first source. */
public final class PrepareRunnable implements Runnable {
    public final MidSwitcherAdapter switcher;

    public PrepareRunnable(MidSwitcherAdapter switcher) {
        this.switcher = switcher;
    }

    @Override
    public void run() {
        switcher.switchToFirst();
    }
}
