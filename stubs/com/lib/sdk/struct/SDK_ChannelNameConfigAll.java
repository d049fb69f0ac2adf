// Stands in for the Xiongmai camera SDK's SDK_ChannelNameConfigAll: a device's channels and their titles.
package com.lib.sdk.struct;

public class SDK_ChannelNameConfigAll {
    public int nChnCount;
    /** One zero-ended title a channel; null where the device sent none. */
    public byte[][] st_channelTitle = new byte[32][];
}
