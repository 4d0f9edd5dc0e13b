package com.bx.tgj.callback;

import com.bx.tgj.net.HttpUtils;

public class BaseModel implements ModelInterface {

    /**
     * This listener is registered on the shared HttpUtils every time getContent runs, so the most
     * recent caller's listener is the one attached.
     */
    private OnGetDatalistener onGetDatalistener;

    public BaseModel(OnGetDatalistener onGetDatalistener){
        this.onGetDatalistener = onGetDatalistener;
    }

    /**
     * Starts the request through the HttpUtils singleton, then attaches this model's listener.
     */
    @Override
    public void getContent(String urlPath, String json) {
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.getContent(urlPath, json);
        httpUtils.setOnGetDataListener(onGetDatalistener);
    }
}
