package com.example.innovation.bean;

import java.util.List;

/**
 * NB 多路开关
 */
public class NBMoreSwitchDeviceInfoBean {
    private List<ItemDevice> iotData;

    public List<ItemDevice> getIotData() {
        return iotData;
    }

    public static class ItemDevice {
        private String itemId;
        private String itemName;
        private String itemType;
        private String itemTypeName;
        /**
         * The string "1" means on; it is a string, not a boolean, so compare with equals.
         */
        private String powerSwitch; //1 开

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getPowerSwitch() {
            return powerSwitch;
        }

        /**
         * The only setter, so the local switch state can change without reloading the list.
         */
        public void setPowerSwitch(String powerSwitch) {
            this.powerSwitch = powerSwitch;
        }
    }
}
