/*
 * Checked exception that stores one caller-supplied text string and returns it from getData.
 */
package com.elbenor.learning.customException;

public class SpeechEvaluationLog extends Exception
{
    private String data;

    public SpeechEvaluationLog(String text) {
        this.data = text;
    }

    public String getData()
    {
        return data;
    }
}
