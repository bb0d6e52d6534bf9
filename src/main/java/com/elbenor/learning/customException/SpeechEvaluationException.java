package com.elbenor.learning.customException;

public class SpeechEvaluationException extends Exception
{
    /**
     * Logged when the speech evaluation of a recording fails; the text is the service's error.
     * It is passed on as the message, so the logged exception carries it.
     */
    public SpeechEvaluationException(String text) {
        super(text);
    }
}
