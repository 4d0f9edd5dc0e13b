/*
 * Callback through which SMSCodeRequest hands a response string onward.
 */
package com.bx.tgj.callback;

public interface SMSCodeInterface {
    public void setSMSCodeData(String s);
}
