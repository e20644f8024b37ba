package model;

import java.io.Serializable;

/**
 * Remote config of the danmaku view, read from the danmakuConfigInfo switch.
 */
public class DanmakuConfigInfo implements Serializable {
}
