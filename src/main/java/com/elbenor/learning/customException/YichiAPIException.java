package com.elbenor.learning.customException;

public class YichiAPIException extends Exception
{
    /**
     * Logged when the server rejects a subscription update; the text is the server message, the
     * time and the screen. It is passed on as the message, so the logged exception carries it.
     */
    public YichiAPIException(String text) {
        super(text);
    }
}
