package com.pelrotro.bismillahphotoframeshd;

/**
 * Takes the activity but keeps no reference and overrides nothing, so it adds no behavior of its
 * own.
 */
final class EmptyAdListener extends com.google.android.gms.ads.m {
    EmptyAdListener(AdBaseActivity activity) {
    }
}
