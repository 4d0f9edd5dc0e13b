/*
 * Bridges an SMSCodeInterface to the network, in the same way as LoginRequest. getData sends the
 * request through a BaseModel that holds this object as its listener. Each response string that
 * arrives is passed unchanged to setSMSCodeData.
 */
package com.bx.tgj.callback;

public class SMSCodeRequest implements OnGetDatalistener {
    
    SMSCodeInterface smsCodeInterface;
    ModelInterface modelInterface;
    
    public SMSCodeRequest(SMSCodeInterface smsCodeInterface){
        this.smsCodeInterface = smsCodeInterface;
        modelInterface = new BaseModel(this);
    }

    public void getData(String urlPath, String json) {
        modelInterface.getContent(urlPath, json);
    }


    @Override
    public void onSuccessGetDataListener(String s) {
        smsCodeInterface.setSMSCodeData(s);
    }
}
