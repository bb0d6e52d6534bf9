package com.elbenor.learning.adapter;

/**
 * The type of the speakingIntroLearnAdapter field that HskAudioViewFragment and
 * AudioOverViewFragment declare; neither makes one.
 */
public class SpeakingIntroLearnAdapter {
}
