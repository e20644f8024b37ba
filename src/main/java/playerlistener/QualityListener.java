package playerlistener;

/** Told of the quality switches of a player. */
public interface QualityListener {
    void onUserSwitchQualityStart(int fromQualityId, int toQualityId);

    void onUserSwitchEnd(int qualityId);

    void onRealQualityIdSelect(int qualityId, boolean isAutoSwitch);
}
