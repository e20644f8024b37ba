// Stand-in for the Eve SDK's user-profile feature response.
package com.kwai.sdk.eve.internal.featurecenter.user;

public class UserProfileFeatureResponse {
}
