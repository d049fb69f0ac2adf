/*
 * Holds the connection and playback details for one monitoring feed, all as plain strings. Each
 * value starts as null and changes only through its setter. There is no validation, so an empty or
 * malformed address, port or channel is stored unchanged. It covers where the feed is reached
 * (external IP, port, channel and node numbers), two sets of credentials, HLS and RTMP stream
 * addresses, and ids linking it to a region, an organization and a device.
 */
package com.example.innovation.bean;

public class AvBean {

    //监控名称
    private String monitorName;
    //地区Id
    private String monitorBranchId;
    /**
     * Read and written through two accessor pairs, getCDeviceIndexCode/setCDeviceIndexCode and
     * getcDeviceIndexCode/setcDeviceIndexCode. Both pairs use this same field, so a value set
     * through one pair is returned by the other.
     */
    private String cDeviceIndexCode;
    //外网IP
    private String extranetIp;
    //外网端口
    private String extranetProt;
    //通道号
    private String channelNo;
    //设备ID
    private String deviceId;
    //用户名称
    private String monitorUser;
    //密码
    private String monitorPwd;
    //拨点通道号
    private String channelNumber;
    //拨点节点号
    private String nodeNumber;
    //HLS播放地址
    private String hlsUrl;

    private String organizationId;
    private String monitorType;
    private String deviceSn;
    /**
     * Stored next to hlsUrl as a separate field; setting one stream address does not fill in or
     * change the other.
     */
    private String rtmpUrl;
    /**
     * vcrUsername and vcrPassword form a second credential pair, separate from monitorUser and
     * monitorPwd. Nothing here copies values between the two pairs.
     */
    private String vcrUsername;
    private String vcrPassword;


    /**
     * This pair and getcDeviceIndexCode/setcDeviceIndexCode both use cDeviceIndexCode, so callers
     * can use either spelling.
     */
    public String getCDeviceIndexCode() {
        return cDeviceIndexCode;
    }

    public void setCDeviceIndexCode(String cDeviceIndexCode) {
        this.cDeviceIndexCode = cDeviceIndexCode;
    }

    public String getExtranetIp() {
        return extranetIp;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMonitorBranchId() {
        return monitorBranchId;
    }

    public void setMonitorBranchId(String monitorBranchId) {
        this.monitorBranchId = monitorBranchId;
    }

    /**
     * Same field as getCDeviceIndexCode/setCDeviceIndexCode, so the two pairs can never return
     * different values.
     */
    public String getcDeviceIndexCode() {
        return cDeviceIndexCode;
    }

    public void setcDeviceIndexCode(String cDeviceIndexCode) {
        this.cDeviceIndexCode = cDeviceIndexCode;
    }

    public void setExtranetIp(String extranetIp) {
        this.extranetIp = extranetIp;
    }

    public String getExtranetProt() {
        return extranetProt;
    }

    public void setExtranetProt(String extranetProt) {
        this.extranetProt = extranetProt;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getMonitorPwd() {
        return monitorPwd;
    }

    public void setMonitorPwd(String monitorPwd) {
        this.monitorPwd = monitorPwd;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public String getMonitorUser() {
        return monitorUser;
    }

    public void setMonitorUser(String monitorUser) {
        this.monitorUser = monitorUser;
    }

    public String getNodeNumber() {
        return nodeNumber;
    }

    public void setNodeNumber(String nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getVcrUsername() {
        return vcrUsername;
    }

    public void setVcrUsername(String vcrUsername) {
        this.vcrUsername = vcrUsername;
    }

    public String getVcrPassword() {
        return vcrPassword;
    }

    public void setVcrPassword(String vcrPassword) {
        this.vcrPassword = vcrPassword;
    }
}
