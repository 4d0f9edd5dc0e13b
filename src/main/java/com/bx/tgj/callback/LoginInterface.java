/*
 * Callback through which LoginRequest hands a response string onward.
 */
package com.bx.tgj.callback;

public interface LoginInterface {
    public void setLoginData(String s) ;
}
