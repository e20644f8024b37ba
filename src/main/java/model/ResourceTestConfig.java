package model;

import java.io.Serializable;

/**
 * Remote config of the activity danmaku resource test.
 */
public class ResourceTestConfig implements Serializable {
}
