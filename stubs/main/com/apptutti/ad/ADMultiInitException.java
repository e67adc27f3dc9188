package com.apptutti.ad;

/** Stand-in for the ad SDK's exception for a repeated init; the stand-in never throws it. */
public class ADMultiInitException extends Exception {
}
