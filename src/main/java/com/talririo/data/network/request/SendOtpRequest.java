/*
 * Holds a mobile number and a roles string, both fixed at construction, with no getters or
 * setters.
 */
package com.talririo.data.network.request;

public class SendOtpRequest extends BaseRequest {

    private String mobile_no;
    private String roles;

    public SendOtpRequest(String mobile_no, String roles) {
        this.mobile_no = mobile_no;
        this.roles = roles;
    }
}
