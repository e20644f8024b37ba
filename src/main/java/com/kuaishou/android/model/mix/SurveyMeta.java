package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The survey attached to a photo.
 */
public class SurveyMeta implements Serializable {
}
