/*
 * Two callbacks: setPlan takes a string and an int, setButtonEnable a flag.
 */
package com.elbenor.learning.interfaces;

public interface SubscribeToPRemiumInteeface {
    void setPlan(String s, int i);
    void setButtonEnable(boolean flag);
}
