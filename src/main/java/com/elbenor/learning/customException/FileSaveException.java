/*
 * Checked exception that stores one caller-supplied text string and returns it from getData.
 */
package com.elbenor.learning.customException;

public class FileSaveException extends Exception
{
    private String data;

    public FileSaveException(String text) {
        this.data = text;
    }

    public String getData()
    {
        return data;
    }
}
