/*
 * Source of egg activities; StargateEggManager reads every provider once, then only those whose
 * isAvailable returns true.
 */
package app.egg;

import eggmodel.EggActivity;

import java.util.List;

public interface EggProvider {
    List<EggActivity> get();
    boolean isAvailable();
}
