package livefunction;

import java.io.Serializable;

/**
 * Bridge params of openLiveSlideContainer (game zone bridge).
 */
public class NfcFunction implements Serializable {
}
