/*
 * Declares a model type with no fields or methods.
 */
package com.elbenor.learning.models;

public class OCSpeechResponseModel {
}
