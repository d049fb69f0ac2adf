// Stands in for the Xiongmai camera SDK's SDBDeviceInfo: a device's login record.
package com.lib.sdk.struct;

public class SDBDeviceInfo {
    /** Serial number */
    public byte[] st_0_Devmac = new byte[64];
    public byte[] st_4_loginName = new byte[64];
    public byte[] st_5_loginPsw = new byte[64];
    public int st_7_nType;
    private SDK_ChannelNameConfigAll channel;

    public SDK_ChannelNameConfigAll getChannel() {
        return channel;
    }

    public void setChannel(SDK_ChannelNameConfigAll channel) {
        this.channel = channel;
    }
}
