package com.elbenor.learning.models;

/**
 * Element type of a list OralChallengeFragment declares but never fills; it carries no data.
 */
public class Oralbean {
}
