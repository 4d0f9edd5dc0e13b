/*
 * Plain holder of six string values for a verification-code request. It has the same fields as
 * LoginBean except that it has no verification code. Each getter and setter stores or returns its
 * value unchanged, and unset fields stay null.
 */
package com.bx.tgj.bean;

public class SMSCodeBean {
    private String phone_number;
    private String nonce_str;
    private String request_ip;
    private String request_time;
    private String sign_type;
    private String sign;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getRequest_ip() {
        return request_ip;
    }

    public void setRequest_ip(String request_ip) {
        this.request_ip = request_ip;
    }

    public String getRequest_time() {
        return request_time;
    }

    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
