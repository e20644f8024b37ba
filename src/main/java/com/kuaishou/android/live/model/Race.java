package com.kuaishou.android.live.model;

import java.util.ArrayList;
import java.util.List;

/** The race (competition) a live room takes part in. */
public class Race {
    public String mRaceId;
    public List<String> mRaceUrls = new ArrayList<>();
    public String mWinnerUrl;

    public void clearState() {
        mWinnerUrl = null;
    }

    public Race copyRace() {
        Race race = new Race();
        race.mRaceId = mRaceId;
        race.mRaceUrls = new ArrayList<>(mRaceUrls);
        race.mWinnerUrl = mWinnerUrl;
        return race;
    }
}
