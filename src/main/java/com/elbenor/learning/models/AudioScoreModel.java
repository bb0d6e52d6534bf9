package com.elbenor.learning.models;

/**
 * Element type of a list ProfileOverviewActivity declares but never fills; it carries no data.
 */
public class AudioScoreModel {
}
