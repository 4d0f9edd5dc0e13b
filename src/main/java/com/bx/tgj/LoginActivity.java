/*
 * Builds a phone-number and SMS-code form in code and sends JSON requests from it. Each click
 * fills a fresh bean with the typed values, a random nonce, the local IP and the current time,
 * serializes it with Gson and gives it with a path to a request object that calls back into this
 * activity. Both callbacks show the reply as a toast.
 */
package com.bx.tgj;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bx.tgj.bean.LoginBean;
import com.bx.tgj.bean.SMSCodeBean;
import com.bx.tgj.callback.LoginInterface;
import com.bx.tgj.callback.LoginRequest;
import com.bx.tgj.callback.SMSCodeInterface;
import com.bx.tgj.callback.SMSCodeRequest;
import com.bx.tgj.util.GetIPAddresses;
import com.bx.tgj.util.ToastUtils;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * The start: asks the server for an SMS code for a phone number, then logs in with the number and
 * that code. Each reply is shown as a toast.
 */
public class LoginActivity extends Activity implements SMSCodeInterface, LoginInterface {

    /**
     * The test in the same package sets these fields' text and clicks the buttons directly, so
     * they stay package-visible.
     */
    EditText phoneNumber;
    EditText verifyCode;
    Button getCode;
    Button login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        phoneNumber = new EditText(this);
        phoneNumber.setHint("phone number");
        verifyCode = new EditText(this);
        verifyCode.setHint("SMS code");
        getCode = new Button(this);
        getCode.setText("get code");
        login = new Button(this);
        login.setText("login");
        // Views stack top to bottom in this order, so each button sits under the field it mainly
        // reads.
        layout.addView(phoneNumber);
        layout.addView(getCode);
        layout.addView(verifyCode);
        layout.addView(login);
        setContentView(layout);

        getCode.setOnClickListener(v -> {
            SMSCodeBean bean = new SMSCodeBean();
            bean.setPhone_number(phoneNumber.getText().toString());
            // A random UUID's 36 characters lose their four dashes, leaving 32 hex digits that
            // differ on each click.
            bean.setNonce_str(UUID.randomUUID().toString().replace("-", ""));
            bean.setRequest_ip(GetIPAddresses.getLocalIpAddress());
            bean.setRequest_time(String.valueOf(System.currentTimeMillis()));
            // No verify code is set here, and the test expects verify_code to be absent from this
            // body.
            new SMSCodeRequest(this).getData("sms_code", new Gson().toJson(bean));
        });
        login.setOnClickListener(v -> {
            LoginBean bean = new LoginBean();
            bean.setPhone_number(phoneNumber.getText().toString());
            bean.setVerify_code(verifyCode.getText().toString());
            bean.setNonce_str(UUID.randomUUID().toString().replace("-", ""));
            bean.setRequest_ip(GetIPAddresses.getLocalIpAddress());
            bean.setRequest_time(String.valueOf(System.currentTimeMillis()));
            new LoginRequest(this).getData("login", new Gson().toJson(bean));
        });
    }

    @Override
    public void setSMSCodeData(String s) {
        // The test expects this toast to show the server's reply body word for word.
        ToastUtils.makeToast(this, s);
    }

    @Override
    public void setLoginData(String s) {
        ToastUtils.makeToast(this, s);
    }
}
