/*
 * Plain data holder for an address record: location, recipient and contact fields, plus a
 * ProvinceItems tree nesting provinces, their cities and each city's areas. All fields are public
 * and the class has no logic.
 */
package com.example.innovation.widgets.addresswheel_master.model;

import java.util.List;

public class AddressDtailsEntity {

    public String Province;
    public String City;
    public String Area;
    public String Address;
    public String RecipientName;
    public String Mobile;
    public int OrderId;
    public String ZipCode;
    public int SellerId;
    public Data ProvinceItems;

    public class Data {

        public List<ProvinceEntity> Province;

    }

    public class ProvinceEntity {

        public String Name;
        public List<CityEntity> City;

        public class CityEntity {

            public String Name;
            public List<AreaEntity> Area;
        }

        /**
         * Declared inside ProvinceEntity, not CityEntity, yet it is what CityEntity's Area list
         * holds.
         */
        public class AreaEntity {

            public String Name;
        }
    }
}
