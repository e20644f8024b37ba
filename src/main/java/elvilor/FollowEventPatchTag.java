/*
 * Empty marker class that FollowEventHandler passes to PatchProxy, with tag "1" or "2", to name
 * its two matching steps.
 */
package elvilor;

public final class FollowEventPatchTag {
}
