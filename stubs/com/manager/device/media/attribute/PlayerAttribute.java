// Stands in for the Xiongmai camera SDK's PlayerAttribute: what a player plays.
package com.manager.device.media.attribute;

public class PlayerAttribute {
    public String devId;
    public int chnId;
    /** 0 main stream, 1 secondary stream */
    public int streamType;
}
