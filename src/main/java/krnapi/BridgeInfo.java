package krnapi;

/** Something that holds a KRN bridge and lets it go on release. */
public interface BridgeInfo {
    void release();
}
