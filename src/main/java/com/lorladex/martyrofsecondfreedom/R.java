package com.lorladex.martyrofsecondfreedom;

public final class R {


    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034890;

        private color() {
        }
    }

    public static final class drawable {
        public static int account_circle_24 = 2131165304;
        public static int back_24 = 2131165307;
        public static int baseline_menu_24 = 2131165308;
        public static int bcbc = 2131165309;
        public static int coordination = 2131165318;
        public static int demo = 2131165321;
        public static int goal = 2131165328;
        public static int helping = 2131165330;
        public static int ic_launcher_background = 2131165341;
        public static int ic_launcher_foreground = 2131165342;
        public static int lastrr = 2131165352;
        public static int mail_outline_24 = 2131165365;
        public static int man = 2131165366;
        public static int next_24 = 2131165415;
        public static int proved = 2131165430;
        public static int redto = 2131165431;
        public static int right_shade = 2131165432;
        public static int three_color = 2131165434;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 2131230720;
        public static int font1 = 2131230721;
        public static int font20 = 2131230722;
        public static int font44 = 2131230723;
        public static int font55 = 2131230724;
        public static int font77 = 2131230725;
        public static int font88 = 2131230726;
        public static int last1 = 2131230727;
        public static int last2 = 2131230728;

        private font() {
        }
    }

    public static final class id {
        public static int age = 2131296327;
        public static int appName = 2131296337;
        public static int button = 2131296356;
        public static int cardView = 2131296361;
        public static int cardViewH = 2131296362;
        public static int cardViewL = 2131296363;
        public static int dateD = 2131296399;
        public static int developerDr = 2131296412;
        public static int framlayout = 2131296462;
        public static int gridView = 2131296470;
        public static int helperDr = 2131296475;
        public static int imageView = 2131296488;
        public static int image_slider = 2131296489;
        public static int image_sliderrr = 2131296490;
        public static int image_sliderss = 2131296491;
        public static int image_viewD = 2131296493;
        public static int image_viewS = 2131296494;
        public static int inSs = 2131296496;
        public static int leder_Dr = 2131296508;
        public static int life = 2131296512;
        public static int lifeSS = 2131296513;
        public static int listDed = 2131296518;
        public static int logo = 2131296521;
        public static int mailDD = 2131296523;
        public static int main = 2131296524;
        public static int mainDrawer = 2131296525;
        public static int manA = 2131296526;
        public static int marqueeText = 2131296528;
        public static int name = 2131296587;
        public static int nameDd = 2131296588;
        public static int nameS = 2131296589;
        public static int nameSSs = 2131296590;
        public static int naviationView = 2131296591;
        public static int placeD = 2131296643;
        public static int profile_image = 2131296647;
        public static int profile_imageSS = 2131296648;
        public static int progreesBar = 2131296649;
        public static int progresBaleder = 2131296650;
        public static int provedImageView = 2131296653;
        public static int scC = 2131296668;
        public static int scSS = 2131296669;
        public static int searchView = 2131296677;
        public static int sorce = 2131296705;
        public static int ssD = 2131296718;
        public static int textCatg = 2131296747;
        public static int textview = 2131296763;
        public static int thathow = 2131296764;
        public static int toolbar = 2131296770;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_deteles5 = 2131492892;
        public static int activity_helpers = 2131492893;
        public static int activity_independence = 2131492894;
        public static int activity_lederlist = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_main2 = 2131492897;
        public static int activity_main3 = 2131492898;
        public static int activity_main4 = 2131492899;
        public static int activity_splash_screen5 = 2131492900;
        public static int developer = 2131492917;
        public static int fragment_home = 2131492918;
        public static int hede_item = 2131492919;
        public static int home_item = 2131492920;
        public static int leder_item2 = 2131492924;
        public static int thumble_item = 2131492987;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Close_Drawer = 2131820544;
        public static int Open_Drawer = 2131820545;
        public static int app_name = 2131820574;
        public static int hello_blank_fragment = 2131820598;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MartyrOfSecondFreedom = 2131886169;
        public static int Theme_MartyrOfSecondFreedom = 2131886632;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
