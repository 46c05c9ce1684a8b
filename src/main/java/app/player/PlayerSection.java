/*
 * Lists the screens the settings state can show; MAIN is the one the reset coroutine restores.
 */
package app.player;

public enum PlayerSection {
    MAIN,
    VIDEO,
    AUDIO,
    CAPTIONS
}
