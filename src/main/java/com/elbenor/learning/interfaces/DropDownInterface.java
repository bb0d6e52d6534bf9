package com.elbenor.learning.interfaces;

/**
 * Declares no members; the lesson row adapters hold a field of this type that nothing sets.
 */
public interface DropDownInterface {
}
