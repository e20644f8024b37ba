package samplerate;

public class SummarySampleRate {
    public Float rate;
    public Float didRate;
}
