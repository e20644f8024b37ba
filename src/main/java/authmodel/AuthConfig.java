package authmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bridge auth config of a page path; isKwai stays null when the config does not say, and the
 * path then takes its domain's.
 */
public class AuthConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("isKwai")
    public Boolean isKwai;
}
