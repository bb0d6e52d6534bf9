/*
 * Empty class with no fields or methods; it only declares the type.
 */
package com.elbenor.learning.interfaces;

public class TeacherTipDirectionBubbleFragment {
}
