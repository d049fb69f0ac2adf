package com.example.innovation.bean;

/**
 * 电子健康证
 */
public class HealthCertificateBean {
    /**
     * All fields are strings with only getters; nothing in this class sets them, so each stays
     * null until filled from outside.
     */
    private String id;
    private String name;
    private String sex;
    private String age;
    private String healthNum;
    private String healthType;
    private String healthTypeName;
    private String healthBeginDate; //体检日期
    private String healthExpireDate;
    /**
     * Date and period fields are plain strings, so comparing them means parsing first; text order
     * matches date order only for a fixed-width format.
     */
    private String validityTime;
    private String healthTime;
    private String healthFrom; //发证机关
    private String healthImg;
    /**
     * healthQrImg and photo hold base64 text and must be decoded before display.
     */
    private String healthQrImg; //二维码 base64
    private String healthStampImg; //印章
    private String photo; //照片 base64
    private String healthBeOverdue;
    private String healthCertificateSource; //1 电子健康证
    private String resource; //来源 sd
    /**
     * Nested copy of a subset of the outer fields; it can be null, and nothing here keeps its
     * values equal to the outer ones.
     */
    private EhealthCertificate ehealthCertificate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHealthNum() {
        return healthNum;
    }

    public String getHealthType() {
        return healthType;
    }

    public String getHealthTypeName() {
        return healthTypeName;
    }

    public String getHealthBeginDate() {
        return healthBeginDate;
    }

    public String getHealthExpireDate() {
        return healthExpireDate;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getHealthTime() {
        return healthTime;
    }

    public String getHealthFrom() {
        return healthFrom;
    }

    public String getHealthImg() {
        return healthImg;
    }

    public String getHealthQrImg() {
        return healthQrImg;
    }

    public String getHealthStampImg() {
        return healthStampImg;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHealthBeOverdue() {
        return healthBeOverdue;
    }

    public String getHealthCertificateSource() {
        return healthCertificateSource;
    }

    public String getResource() {
        return resource;
    }

    public EhealthCertificate getEhealthCertificate() {
        return ehealthCertificate;
    }

    /**
     * Holds only display fields; it has no id, type code or expire date of its own.
     */
    public static class EhealthCertificate {
        private String name;
        private String sex;
        private String age;
        private String healthNum;
        private String healthTypeName;
        private String healthBeginDate;
        private String validityTime;
        private String healthFrom;
        private String healthQrImg;
        private String healthStampImg;
        private String photo;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getHealthNum() {
            return healthNum;
        }

        public String getHealthTypeName() {
            return healthTypeName;
        }

        public String getHealthBeginDate() {
            return healthBeginDate;
        }

        public String getValidityTime() {
            return validityTime;
        }

        public String getHealthFrom() {
            return healthFrom;
        }

        public String getHealthQrImg() {
            return healthQrImg;
        }

        public String getHealthStampImg() {
            return healthStampImg;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
