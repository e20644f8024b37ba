package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The operation bar a feed carries.
 */
public class OperationBarInfo implements Serializable {
}
