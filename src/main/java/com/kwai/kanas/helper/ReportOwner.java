package com.kwai.kanas.helper;

public class ReportOwner {
    public final Reporter reporter;

    public ReportOwner(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void report(long startTime, long endTime);
    }
}
