package com.elbenor.learning.customException;

public class ChinesewordException extends Exception
{
    /**
     * Logged when the speech synthesis cannot speak a Chinese word; the text is the synthesis
     * error. It is passed on as the message, so the logged exception carries it.
     */
    public ChinesewordException(String text) {
        super(text);
    }
}
