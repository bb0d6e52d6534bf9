// A plain stand-in for the iFlytek speech SDK's SpeechEvaluator for this app: the app holds a
// field of this type but evaluates speech over its own WebSocket (utility/SpeechEvalautionUtility).
package com.iflytek.cloud;

/**
 * The SDK's local evaluator, never made here.
 */
public class SpeechEvaluator {
}
