package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The questionnaire of a photo, carried inside PhotoMeta.
 */
public class QuestionnaireInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
