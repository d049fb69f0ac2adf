/*
 * Response envelope pairing an AddressDtailsEntity result with status, message and server-time
 * fields.
 */
package com.example.innovation.widgets.addresswheel_master.model;

import java.io.Serializable;

public class AddressModel implements Serializable{

    public String ServerTime;
    public AddressDtailsEntity Result;
    public int Status;
    public String Msg;
}
