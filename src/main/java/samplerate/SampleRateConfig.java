package samplerate;

public class SampleRateConfig {
    public WebSampleRate webSampleRateItem;
    public SummarySampleRate summarySampleRateItem;
    public BatchSampleRate batchSampleRateItem;
}
