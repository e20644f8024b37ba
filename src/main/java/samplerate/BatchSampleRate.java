package samplerate;

public class BatchSampleRate {
    public Float bridgeRate;
    public Float bridgeApiRate;
    public Float bridgeRisk;
    public Float bridgeParams;
    public Float webLogRate;
    public Float whiteCheckRate;
}
