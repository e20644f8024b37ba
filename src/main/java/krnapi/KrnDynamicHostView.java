package krnapi;

/** Closes a KRN page on back press; answers whether it handled it. */
public interface KrnDynamicHostView {
    boolean onBackPressed(boolean needReportBackPressInfo);
}
