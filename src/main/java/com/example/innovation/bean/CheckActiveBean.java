/*
 * Carries an organization's activation and chain-upload status as strings, each with an error
 * message. It also holds three has-* flags and a primitive show flag. The two error-message
 * getters are declared to return Object, but their setters take String, so the stored value is
 * always a String or null. The string fields start as null and show starts as false.
 */
package com.example.innovation.bean;

public class CheckActiveBean {
    private String isActivate;
    private String errorActivateMessage;
    private String isUploadChain;
    private String errorMessageChain;
    private String hasPermitnumberno;
    private String hasCorporate;
    private String hasReperson;
    /**
     * As a primitive, show is false until setShow is called, unlike the string flags, which stay
     * null until set.
     */
    private boolean show;
    private String organizationId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getHasReperson() {
        return hasReperson;
    }

    public void setHasReperson(String hasReperson) {
        this.hasReperson = hasReperson;
    }

    public String getHasCorporate() {
        return hasCorporate;
    }

    public void setHasCorporate(String hasCorporate) {
        this.hasCorporate = hasCorporate;
    }

    public String getHasPermitnumberno() {
        return hasPermitnumberno;
    }

    public void setHasPermitnumberno(String hasPermitnumberno) {
        this.hasPermitnumberno = hasPermitnumberno;
    }

    public String getIsActivate() {
        return isActivate;
    }

    public void setIsActivate(String isActivate) {
        this.isActivate = isActivate;
    }

    /**
     * Declared return type is Object even though the field is a String. Callers must cast the
     * result before using String methods on it.
     */
    public Object getErrorActivateMessage() {
        return errorActivateMessage;
    }

    public String getIsUploadChain() {
        return isUploadChain;
    }

    public void setIsUploadChain(String isUploadChain) {
        this.isUploadChain = isUploadChain;
    }

    /**
     * Same as getErrorActivateMessage: a String or null returned as Object.
     */
    public Object getErrorMessageChain() {
        return errorMessageChain;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setErrorActivateMessage(String errorActivateMessage) {
        this.errorActivateMessage = errorActivateMessage;
    }

    public void setErrorMessageChain(String errorMessageChain) {
        this.errorMessageChain = errorMessageChain;
    }
}
