package videocapture;

import java.io.Serializable;

/**
 * The recording request a web page sends as JSON, handed on as it is to the shoot launcher.
 */
public class VideoCaptureArg implements Serializable {
}
