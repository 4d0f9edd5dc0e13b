/*
 * Callback that BaseModel registers on HttpUtils to receive response strings.
 */
package com.bx.tgj.callback;

public interface OnGetDatalistener {
    public void onSuccessGetDataListener(String s);
}
