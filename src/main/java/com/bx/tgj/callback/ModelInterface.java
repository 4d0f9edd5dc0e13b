/*
 * Contract for starting a request from a URL path and a JSON string.
 */
package com.bx.tgj.callback;

public interface ModelInterface {
    public void getContent(String urlPath, String json);
}
