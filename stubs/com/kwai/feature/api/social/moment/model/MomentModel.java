// Stand-in for the Kwai social feature API's moment model.
package com.kwai.feature.api.social.moment.model;

public class MomentModel {
    public MomentForwardObject mMomentForwardObject;
}
