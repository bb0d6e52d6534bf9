package com.elbenor.learning.interfaces;

/**
 * Receives text read for the screen: the phone number picked by the user or the OTP of the SMS.
 */
public interface SmsInterface {
    void sendNumber(String number);
}
