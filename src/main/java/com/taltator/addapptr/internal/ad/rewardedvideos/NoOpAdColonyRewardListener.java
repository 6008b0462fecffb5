package com.taltator.addapptr.internal.ad.rewardedvideos;

import com.adcolony.sdk.AdColonyRewardListener;

/**
 * No-Op implementation of {@link AdColonyRewardListener}.
 */
public final class NoOpAdColonyRewardListener implements AdColonyRewardListener {
}
