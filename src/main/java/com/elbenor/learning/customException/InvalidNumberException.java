package com.elbenor.learning.customException;

public class InvalidNumberException extends Exception
{
    /**
     * Logged when a phone number fails validation at sign-up; the text is the number with its
     * country code. It is passed on as the message, so the logged exception carries it.
     */
    public InvalidNumberException(String text) {
        super(text);
    }
}
