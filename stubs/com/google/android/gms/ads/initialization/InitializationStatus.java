// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not on the registries): the status
// MobileAds.initialize reports; nothing here reads its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
