package model;

import java.io.Serializable;

/**
 * Remote config of the danmaku open and close guides.
 */
public class GuideConfig implements Serializable {
}
