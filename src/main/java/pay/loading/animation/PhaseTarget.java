/*
 * Receives animated phase values. LoadingAnimations.phaseAnimator drives setPhase or
 * setPhaseReverse by property name.
 */
package pay.loading.animation;

public interface PhaseTarget {
    void setPhase(float phase);

    void setPhaseReverse(float phase);
}
