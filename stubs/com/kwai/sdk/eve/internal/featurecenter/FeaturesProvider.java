// Stand-in for the Eve SDK's feature set handed to inference; holds no features here, as no models run.
package com.kwai.sdk.eve.internal.featurecenter;

public class FeaturesProvider {
}
