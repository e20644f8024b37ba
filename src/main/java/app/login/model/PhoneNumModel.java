package app.login.model;

import java.io.Serializable;

public class PhoneNumModel implements Serializable {

    public String mPrePhone;
}
