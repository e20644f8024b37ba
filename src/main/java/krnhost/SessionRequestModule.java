package krnhost;

import io.reactivex.functions.Consumer;

import krnreport.KrnErrorReporter;

/** Handles a KRN container plugin that could not be fetched for a page. */
public class SessionRequestModule implements Consumer<Throwable> {
    public final Object page;

    public SessionRequestModule(Object page) {
        this.page = page;
    }

    @Override
    public void accept(Throwable error) {
        KrnErrorReporter.reportError(page, error, null);
    }
}
