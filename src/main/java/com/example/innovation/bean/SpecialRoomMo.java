/*
 * Serializable public-field holder of a node's name, number, id and device id.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class SpecialRoomMo implements Serializable {
    public String nodeName;
    public long deviceId;
    public String nodeNum;
    public String id;
}
