package com.elbenor.learning.models;

/**
 * Element type of the option lists the quiz overview screens declare but never fill; it carries
 * no data.
 */
public class OptionsModel {
}
