package playauth;

import java.io.Serializable;

/**
 * Answer of the photo play-auth request that asks for a trial.
 */
public class TrialPlayAuthResponse implements Serializable {
}
