// Stand-in for the Kwai framework's user verified-detail model, stored as JSON by the app.
package com.kwai.framework.model.user;

public class UserVerifiedDetail {
    public int mIconType;
}
