/*
 * Keeps one set of flags for the whole process, recording whether the location, calendar,
 * contacts, phone-state and storage permissions have been requested. The constructor is private,
 * so the static getInstance is the only way to obtain the object, and every caller reads and
 * writes the same flags, held in memory through a static field.
 */
package com.talririo.data.models;

public class PermissionsModel extends Object {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PermissionsModel SINGLE_INSTANCE = null;

    /**
     * Boxed Boolean rather than boolean, so a setter can store null. Unboxing such a getter result
     * in a condition then throws NullPointerException.
     */
    private Boolean isLocationPermissionRequested;
    private Boolean isCalendarPermissionRequested;
    private Boolean isContactsPermissionsRequested;
    private Boolean isPhoneStatePermissionRequested;
    private Boolean isStoragePermissionRequested;

    /**
     * Starts every flag at false, so each getter returns a value before any setter runs.
     */
    private PermissionsModel() {
        isLocationPermissionRequested = false;
        isCalendarPermissionRequested = false;
        isContactsPermissionsRequested = false;
        isPhoneStatePermissionRequested = false;
        isStoragePermissionRequested = false;
    }

    /**
     * Builds the instance when the static field is still null and otherwise returns the stored
     * one.
     */
    public static PermissionsModel getInstance() {
        if (SINGLE_INSTANCE == null) {
            synchronized (PermissionsModel.class) {
                SINGLE_INSTANCE = new PermissionsModel();
            }
        }
        return SINGLE_INSTANCE;
    }

    public Boolean getCalendarPermissionRequested() {
        return isCalendarPermissionRequested;
    }

    public Boolean getContactsPermissionsRequested() {
        return isContactsPermissionsRequested;
    }

    public Boolean getLocationPermissionRequested() {
        return isLocationPermissionRequested;
    }

    public Boolean getPhoneStatePermissionRequested() {
        return isPhoneStatePermissionRequested;
    }

    public Boolean getStoragePermissionRequested() {
        return isStoragePermissionRequested;
    }

    public void setCalendarPermissionRequested(Boolean calendarPermissionRequested) {
        isCalendarPermissionRequested = calendarPermissionRequested;
    }

    public void setContactsPermissionsRequested(Boolean contactsPermissionsRequested) {
        isContactsPermissionsRequested = contactsPermissionsRequested;
    }

    public void setLocationPermissionRequested(Boolean locationPermissionRequested) {
        isLocationPermissionRequested = locationPermissionRequested;
    }

    public void setPhoneStatePermissionRequested(Boolean phoneStatePermissionRequested) {
        isPhoneStatePermissionRequested = phoneStatePermissionRequested;
    }

    public void setStoragePermissionRequested(Boolean storagePermissionRequested) {
        isStoragePermissionRequested = storagePermissionRequested;
    }

    /**
     * Renders all five flags on one line, printing null for any flag that was set to null.
     */
    @Override
    public String toString() {
        return "PermissionsModel{" +
                "isLocationPermissionRequested=" + isLocationPermissionRequested +
                ", isCalendarPermissionRequested=" + isCalendarPermissionRequested +
                ", isContactsPermissionsRequested=" + isContactsPermissionsRequested +
                ", isPhoneStatePermissionRequested=" + isPhoneStatePermissionRequested +
                ", isStoragePermissionRequested=" + isStoragePermissionRequested +
                '}';
    }
}
