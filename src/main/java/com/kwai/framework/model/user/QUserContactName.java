package com.kwai.framework.model.user;

import java.io.Serializable;

public class QUserContactName implements Serializable {

    public static final long serialVersionUID = 1L;

    public String mMobileHash;

    public String mResult;

    @Override
    public String toString() {
        return "QUserContactName{mobileHash=" + mMobileHash + ", result=" + mResult + "}";
    }
}
