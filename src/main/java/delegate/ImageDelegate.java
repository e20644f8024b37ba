package delegate;

import java.io.Serializable;

/**
 * Bridge params of openWechatLivelink (game zone bridge).
 */
public class ImageDelegate implements Serializable {
}
