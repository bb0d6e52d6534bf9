/*
 * Declares a single callback, onAudioPlayCompleted, with no implementation here.
 */
package com.elbenor.learning.interfaces;

public interface ExoPlayerStateInterface {
    public void onAudioPlayCompleted();
}
