package com.elbenor.learning.models;

/**
 * Element type of a list HskAudioViewFragment declares and resets but never fills; it carries no
 * data.
 */
public class AudioTopicModel {
}
