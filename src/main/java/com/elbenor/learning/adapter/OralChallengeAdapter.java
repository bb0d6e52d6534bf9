package com.elbenor.learning.adapter;

/**
 * The type of the oralChallengeAdapter field that OralChallengeFragment declares; it never makes
 * one, as its pages are OralTypeFirstRecylerview (dialogue) and OralTypeSecondRecylerview (single
 * sentences).
 */
public class OralChallengeAdapter {
}
