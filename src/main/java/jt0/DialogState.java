package jt0;

import java.io.Serializable;

/**
 * Business link model of a mini app, kept inside MiniAppBusinessInfoModel.
 */
public class DialogState implements Serializable {
}
