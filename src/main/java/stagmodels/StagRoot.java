package stagmodels;

/** Marks the package of the kuaishou API container module's stag models; its Stag factory routes this package's types. */
public final class StagRoot {
}
