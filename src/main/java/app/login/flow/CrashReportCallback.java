package app.login.flow;

/** Holds the animation resources of the risk-check page; the page reads its URLs as constants. */
public class CrashReportCallback {
}
