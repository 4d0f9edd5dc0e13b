/*
 * Bridges a LoginInterface to the network. getData sends the request through a BaseModel built
 * with this object as its listener. Each response string delivered to onSuccessGetDataListener
 * goes straight to setLoginData.
 */
package com.bx.tgj.callback;

public class LoginRequest implements OnGetDatalistener {
    
    LoginInterface loginInterface;
    ModelInterface modelInterface;
    
    public LoginRequest(LoginInterface loginInterface){
        this.loginInterface = loginInterface;
        modelInterface = new BaseModel(this);
    }

    public void getData(String urlPath, String json) {
        modelInterface.getContent(urlPath, json);
    }


    @Override
    public void onSuccessGetDataListener(String s) {
        loginInterface.setLoginData(s);
    }
}
