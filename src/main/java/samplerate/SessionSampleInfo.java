package samplerate;

import app.analytics.BatchConfig;

public class SessionSampleInfo {
    public SampleRateConfig sampleRate;
    public BatchConfig sampleSwitch;
}
