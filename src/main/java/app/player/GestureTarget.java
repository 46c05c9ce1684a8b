/*
 * Lists the three gesture targets NONE, BRIGHTNESS and VOLUME, compared by identity like any enum.
 */
package app.player;

public enum GestureTarget {
    NONE,
    BRIGHTNESS,
    VOLUME
}
