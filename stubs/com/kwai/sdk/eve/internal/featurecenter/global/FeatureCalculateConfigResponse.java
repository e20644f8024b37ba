// Stand-in for the Eve SDK's feature-calculation config response.
package com.kwai.sdk.eve.internal.featurecenter.global;

public class FeatureCalculateConfigResponse {
}
