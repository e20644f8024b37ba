/*
 * Joins Service2 and AdService into one interface that declares no members of its own.
 */
package app.ad.view2;

import ad.service.AdService;

import plugin3.Service2;

public interface AdCompositeView extends Service2, AdService {
}
