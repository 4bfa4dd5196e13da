/*
 * Immutable value holder for app and device details plus optional login data, read through getters
 * when a request is built. All three constructors set the same six device fields. The
 * eight-argument form adds regNumber and pc, and the nine-argument form adds email, regNumber and
 * otp. Fields the chosen constructor does not set stay null, and token has no assignment anywhere
 * in this class.
 */
package com.solleza.udvashunmesh.ui.splash.model;

public class PathModel {

    private String regNumber, pc, email, otp, token;
    private String appName;
    private String appVersion;
    private String deviceOS;
    private String osVersion;
    private String deviceBrand;
    private String deviceModel;

    public PathModel(String appName, String appVersion, String deviceOS,
                     String osVersion, String deviceBrand, String deviceModel) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceOS = deviceOS;
        this.osVersion = osVersion;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
    }

    /**
     * Overloads differ only by arity, so callers pick eight arguments for regNumber and pc and
     * nine for email, regNumber and otp.
     */
    public PathModel(String appName, String appVersion, String deviceOS,
                     String osVersion, String deviceBrand, String deviceModel, String regNumber, String pc) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceOS = deviceOS;
        this.osVersion = osVersion;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.regNumber = regNumber;
        this.pc = pc;
    }

    public PathModel(String appName, String appVersion, String deviceOS,
                     String osVersion, String deviceBrand, String deviceModel, String email, String regNumber, String otp) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceOS = deviceOS;
        this.osVersion = osVersion;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.email = email;
        this.regNumber = regNumber;
        this.otp = otp;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public String getPc() {
        return pc;
    }

    public String getOtp() {
        return otp;
    }

    public String getEmail() {
        return email;
    }

    /**
     * No constructor sets token, so this returns null.
     */
    public String getToken() {
        return token;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

}
