package com.elbenor.learning.interfaces;

/**
 * Declares no members; the question fragments hold a field of this type that nothing sets.
 */
public interface CompleteFragmentInterface {
}
