package samplerate;

public class WebSampleRate {
    public Float api;
    public Float resource;
    public Float event;
    public Float error;
    public Float custom;
    public Float webLog;
    public Boolean isHit;
    public Boolean bridgeHit;
    public Float load;
    public Float didRate;
}
