package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request. It carries nothing.
 */
public class d_2 {
}
