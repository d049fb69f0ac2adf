package me.zhouzhuo810.cameracardcrop;

public final class R {
    private R() {
    }
    public static final class attr {
        public static final int borderType = 2130968817;
        public static final int tipText = 2130969996;
        public static final int tipTextColor = 2130969997;
        public static final int tipTextSize = 2130969998;
        public static final int ClipSquareIV_BorderColor = 2130968600;
        public static final int ClipSquareIV_BorderDistance = 2130968601;
        public static final int ClipSquareIV_BorderWidth = 2130968602;
        public static final int ClipSquareIV_OutsideColor = 2130968603;
        private attr() {
        }
    }
    public static final class drawable {
        public static final int ic_take_photo = 2131231070;
        public static final int iv_back = 2131231088;
        public static final int flash_off = 2131231014;
        public static final int flash_on = 2131231015;
        private drawable() {
        }
    }
    public static final class id {
        public static final int rect = 2131363370;
        public static final int tv_cancel = 2131363862;
        public static final int iv_back = 2131362684;
        public static final int iv_flash = 2131362717;
        public static final int iv_take = 2131362797;
        public static final int camera = 2131362106;
        public static final int doneBtn = 2131362285;
        public static final int clipSquareIV = 2131362177;
        public static final int vertical = 2131364486;
        public static final int horizontal = 2131362596;
        private id() {
        }
    }
    public static final class layout {
        public static final int activity_pre = 2131558637;
        public static final int activity_crop = 2131558556;
        private layout() {
        }
    }
    public static final class string {
        public static final int app_name = 2131886160;
        private string() {
        }
    }
    public static final class styleable {
        public static final int[] PreviewBorderView = {2130968817, 2130969996, 2130969997, 2130969998};
        public static final int PreviewBorderView_borderType = 0;
        public static final int PreviewBorderView_tipText = 1;
        public static final int PreviewBorderView_tipTextColor = 2;
        public static final int PreviewBorderView_tipTextSize = 3;
        public static final int[] ClipSquareImageView2 = {2130968600, 2130968601, 2130968602, 2130968603};
        public static final int ClipSquareImageView2_ClipSquareIV_BorderColor = 0;
        public static final int ClipSquareImageView2_ClipSquareIV_BorderDistance = 1;
        public static final int ClipSquareImageView2_ClipSquareIV_BorderWidth = 2;
        public static final int ClipSquareImageView2_ClipSquareIV_OutsideColor = 3;
        private styleable() {
        }
    }
}
