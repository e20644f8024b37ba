package krnapi;

/** Told when an asynchronously loaded KRN page is ready. */
public interface SheetParams {
    void onReady();
}
