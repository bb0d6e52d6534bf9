package com.elbenor.learning.adapter;

/**
 * The type of the initialsAdapter field that IntialsFragment declares; it never makes one, as its
 * layout holds a button per sound.
 */
public class InitialsAdapter {
}
