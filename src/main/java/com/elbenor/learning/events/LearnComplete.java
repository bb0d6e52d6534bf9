package com.elbenor.learning.events;

/**
 * Has no fields, so an instance carries nothing beyond its type.
 */
public class LearnComplete {
}
