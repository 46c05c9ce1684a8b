/*
 * Four stream states; ordinals follow the declaration order below.
 */
package com.app.hayahay.data;

public enum StreamStatus {
    LOADING, LIVE, OFFLINE, NO_LIVESTREAM
}
