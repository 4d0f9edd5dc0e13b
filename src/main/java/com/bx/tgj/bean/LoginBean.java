/*
 * Plain holder of seven string values for a login call: phone number, verification code, nonce,
 * request IP, request time, signature type and signature. Each field has only a getter and setter
 * that store or return it unchanged, so no field is checked, defaulted or derived, and every field
 * starts as null until a setter runs.
 */
package com.bx.tgj.bean;

public class LoginBean {
    private String phone_number;
    private String verify_code;
    private String nonce_str;
    private String request_ip;
    private String request_time;
    private String sign_type;
    /**
     * The signature is stored exactly as given, and nothing in this class computes it from the
     * other fields.
     */
    private String sign;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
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
