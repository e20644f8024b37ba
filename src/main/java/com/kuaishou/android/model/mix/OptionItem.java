package com.kuaishou.android.model.mix;

import java.io.Serializable;

public class OptionItem implements Serializable {

    public static final long serialVersionUID = 1L;
}
