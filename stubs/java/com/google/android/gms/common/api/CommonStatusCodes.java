// Stand-in for Google Play services' CommonStatusCodes: the status code that asks the user to resolve a failure.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
