package app.switchconfig;

/**
 * Holds the steps of the switch-config override: SwitchConfigOverrideTask creates one per delivery and
 * names it in its PatchProxy calls, so a patch can take over each step.
 */
public final class SwitchOverrideHelper {
}
