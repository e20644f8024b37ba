package com.kwai.framework.model.user;

import java.io.Serializable;

public class ProfilePageInfo implements Serializable {

    public static final long serialVersionUID = 1L;
}
