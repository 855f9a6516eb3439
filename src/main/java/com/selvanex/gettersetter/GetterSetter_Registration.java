/*
 * A plain holder for one row of the local registration table. Every column, including the serial
 * number and the store date, is a String, and each setter stores its argument unchanged with no
 * checks on format or null.
 */
package com.selvanex.gettersetter;

/**
 * Holds one row of the local Registration table.
 */
public class GetterSetter_Registration {

    String serial;
    String IMEI;
    String name;
    String mobile;
    String email;
    String city;
    String store_Date;
    String remarks;

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStore_Date(String store_Date) {
        this.store_Date = store_Date;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
