// Stand-in for the Kwai social feature API's forwarded object of a moment.
package com.kwai.feature.api.social.moment.model;

public class MomentForwardObject {
}
