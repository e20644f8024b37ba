package model;

import java.io.Serializable;

/**
 * Remote config of the danmaku mask open guide.
 */
public class MaskGuideConfig implements Serializable {
}
