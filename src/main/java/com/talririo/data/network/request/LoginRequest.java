/*
 * Carries the login body, and the Builder picks one of two constructors depending on whether an
 * OTP was given. With no OTP, the request holds the temporary token, role id and geo location and
 * leaves otp unset. With an OTP, it holds otp and leaves those three unset. Both paths share the
 * mobile number, the two role strings, idToken, firebaseId, login source, device id and
 * acquisition data.
 */
package com.talririo.data.network.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Location;

public class LoginRequest {

    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;

    /**
     * The field roles is sent under "role", while the field role below is sent under "roles"; keep
     * this crossing in mind when changing either.
     */
    @Expose
    @SerializedName("role")
    private String roles;

    /**
     * Serialized as "idToken"; the Builder fills it from setFirebaseToken.
     */
    @Expose
    @SerializedName("idToken")
    private String idToken;

    @Expose
    @SerializedName("firebaseId")
    private String firebaseId;

    @Expose
    @SerializedName("login_source")
    private String loginSource;

    @Expose
    @SerializedName("roles")
    private String role;

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("user_acquisition")
    AcquisitionRequest userAcquisition;

    /**
     * Sent under the key "token"; only the constructor used when no OTP is given sets it.
     */
    @Expose
    @SerializedName("token")
    private String tempHrmsToken;

    @Expose
    @SerializedName("role_id")
    private String roleId;

    /**
     * Package-private, and sent as "geoCoordinate" using the response-side Location type.
     */
    @Expose
    @SerializedName("geoCoordinate")
    Location location;

    /**
     * Constructor for the no-OTP case, so otp stays null.
     */
    public LoginRequest(String mobileNo, String roles, String idToken, String firebaseId,
                        String loginSource, String role, String deviceId,
                        AcquisitionRequest userAcquisition, String tempHrmsToken, String roleId,
                        Location location) {
        this.mobileNo = mobileNo;
        this.roles = roles;
        this.idToken = idToken;
        this.firebaseId = firebaseId;
        this.loginSource = loginSource;
        this.role = role;
        this.deviceId = deviceId;
        this.userAcquisition = userAcquisition;
        this.tempHrmsToken = tempHrmsToken;
        this.roleId = roleId;
        this.location = location;
    }

    /**
     * Constructor for the case where an OTP is present, so tempHrmsToken, roleId and location stay
     * null.
     */
    public LoginRequest(String mobileNo, String roles, String idToken, String firebaseId,
                        String loginSource, String role, String otp, String deviceId,
                        AcquisitionRequest userAcquisition) {
        this.mobileNo = mobileNo;
        this.roles = roles;
        this.idToken = idToken;
        this.firebaseId = firebaseId;
        this.loginSource = loginSource;
        this.role = role;
        this.otp = otp;
        this.deviceId = deviceId;
        this.userAcquisition = userAcquisition;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRole() {
        return role;
    }

    public String getRoles() {
        return roles;
    }

    public AcquisitionRequest getUserAcquisition() {
        return userAcquisition;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Unlike Builder.setRole, this writes the field that is sent as "roles".
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setUserAcquisition(AcquisitionRequest userAcquisition) {
        this.userAcquisition = userAcquisition;
    }

    /**
     * Prints the fields the OTP constructor sets except userAcquisition, and never tempHrmsToken,
     * roleId or location.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                "mobileNo='" + mobileNo + '\'' +
                ", roles='" + roles + '\'' +
                ", idToken='" + idToken + '\'' +
                ", firebaseId='" + firebaseId + '\'' +
                ", loginSource='" + loginSource + '\'' +
                ", role='" + role + '\'' +
                ", otp='" + otp + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    /**
     * Collects values and leaves the choice of constructor to build, so the setters can be called
     * in any order.
     */
    public static class Builder {
        private String deviceId;
        private String fireBaseId;
        private String fireBaseToken;
        private String loginSource;
        private String mobileNo;
        private String role;
        private String roles;
        private AcquisitionRequest userAcquisition;
        private String otp;
        private String tempHrmsToken;
        private String roleId;
        private Location location;

        /**
         * Only otp decides the branch, and values meant for the other branch are dropped. For
         * example, a tempHrmsToken set together with an OTP never reaches the request.
         */
        public LoginRequest build() {

            // Without an OTP the request carries the temporary token, role id and location instead
            if (TextUtils.isEmpty(otp)) {
                return new LoginRequest(mobileNo, roles, fireBaseToken, fireBaseId,
                        loginSource, role, deviceId, userAcquisition, tempHrmsToken, roleId, location);
            } else {
                return new LoginRequest(mobileNo, roles, fireBaseToken, fireBaseId,
                        loginSource, role, otp, deviceId, userAcquisition);
            }
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setFirebaseId(String fireBaseId) {
            this.fireBaseId = fireBaseId;
            return this;
        }

        /**
         * This value becomes the request's idToken.
         */
        public Builder setFirebaseToken(String fireBaseToken) {
            this.fireBaseToken = fireBaseToken;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setMobileNumber(String mobileNo) {
            this.mobileNo = mobileNo;
            return this;
        }

        public Builder setOtp(String otp) {
            this.otp = otp;
            return this;
        }

        /**
         * setRole writes roles (sent as "role"), and setRoles below writes role (sent as "roles").
         * So each builder setter's value ends up under the JSON key that matches the setter's own
         * name.
         */
        public Builder setRole(String roles) {
            this.roles = roles;
            return this;
        }

        public Builder setRoleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public Builder setRoles(String role) {
            this.role = role;
            return this;
        }

        public Builder setSource(String loginSource) {
            this.loginSource = loginSource;
            return this;
        }

        public Builder setTempToken(String tempHrmsToken) {
            this.tempHrmsToken = tempHrmsToken;
            return this;
        }

        public Builder setUserAcquisition(AcquisitionRequest userAcquisition) {
            this.userAcquisition = userAcquisition;
            return this;
        }
    }
}
