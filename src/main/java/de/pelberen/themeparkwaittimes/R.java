package de.pelberen.themeparkwaittimes;

public final class R {

    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int ic_launcher_background = 0x7f05005f;
        public static final int purple_200 = 0x7f05023c;
        public static final int purple_500 = 0x7f05023d;
        public static final int purple_700 = 0x7f05023e;
        public static final int teal_200 = 0x7f05024c;
        public static final int teal_700 = 0x7f05024d;
        public static final int white = 0x7f050253;

        private color() {}
    }

    public static final class drawable {
        public static final int blend_black = 0x7f070058;
        public static final int blend_darkgrey = 0x7f070059;
        public static final int blend_white = 0x7f07005a;
        public static final int ic_launcher_background = 0x7f07006a;
        public static final int ic_launcher_foreground = 0x7f07006b;
        public static final int logo_fw = 0x7f070073;
        public static final int park = 0x7f07009d;
        public static final int park_1 = 0x7f07009e;
        public static final int park_11 = 0x7f07009f;
        public static final int park_12 = 0x7f0700a0;
        public static final int park_14 = 0x7f0700a1;
        public static final int park_15 = 0x7f0700a2;
        public static final int park_16 = 0x7f0700a3;
        public static final int park_160 = 0x7f0700a4;
        public static final int park_166 = 0x7f0700a5;
        public static final int park_17 = 0x7f0700a6;
        public static final int park_18 = 0x7f0700a7;
        public static final int park_19 = 0x7f0700a8;
        public static final int park_2 = 0x7f0700a9;
        public static final int park_20 = 0x7f0700aa;
        public static final int park_21 = 0x7f0700ab;
        public static final int park_22 = 0x7f0700ac;
        public static final int park_23 = 0x7f0700ad;
        public static final int park_24 = 0x7f0700ae;
        public static final int park_25 = 0x7f0700af;
        public static final int park_27 = 0x7f0700b0;
        public static final int park_273 = 0x7f0700b1;
        public static final int park_274 = 0x7f0700b2;
        public static final int park_275 = 0x7f0700b3;
        public static final int park_276 = 0x7f0700b4;
        public static final int park_277 = 0x7f0700b5;
        public static final int park_278 = 0x7f0700b6;
        public static final int park_279 = 0x7f0700b7;
        public static final int park_28 = 0x7f0700b8;
        public static final int park_280 = 0x7f0700b9;
        public static final int park_281 = 0x7f0700ba;
        public static final int park_282 = 0x7f0700bb;
        public static final int park_284 = 0x7f0700bc;
        public static final int park_285 = 0x7f0700bd;
        public static final int park_290 = 0x7f0700be;
        public static final int park_291 = 0x7f0700bf;
        public static final int park_298 = 0x7f0700c0;
        public static final int park_299 = 0x7f0700c1;
        public static final int park_3 = 0x7f0700c2;
        public static final int park_30 = 0x7f0700c3;
        public static final int park_301 = 0x7f0700c4;
        public static final int park_302 = 0x7f0700c5;
        public static final int park_303 = 0x7f0700c6;
        public static final int park_305 = 0x7f0700c7;
        public static final int park_306 = 0x7f0700c8;
        public static final int park_308 = 0x7f0700c9;
        public static final int park_309 = 0x7f0700ca;
        public static final int park_31 = 0x7f0700cb;
        public static final int park_310 = 0x7f0700cc;
        public static final int park_311 = 0x7f0700cd;
        public static final int park_312 = 0x7f0700ce;
        public static final int park_313 = 0x7f0700cf;
        public static final int park_314 = 0x7f0700d0;
        public static final int park_317 = 0x7f0700d1;
        public static final int park_318 = 0x7f0700d2;
        public static final int park_319 = 0x7f0700d3;
        public static final int park_32 = 0x7f0700d4;
        public static final int park_321 = 0x7f0700d5;
        public static final int park_33 = 0x7f0700d6;
        public static final int park_34 = 0x7f0700d7;
        public static final int park_35 = 0x7f0700d8;
        public static final int park_36 = 0x7f0700d9;
        public static final int park_37 = 0x7f0700da;
        public static final int park_38 = 0x7f0700db;
        public static final int park_39 = 0x7f0700dc;
        public static final int park_4 = 0x7f0700dd;
        public static final int park_42 = 0x7f0700de;
        public static final int park_43 = 0x7f0700df;
        public static final int park_45 = 0x7f0700e0;
        public static final int park_47 = 0x7f0700e1;
        public static final int park_48 = 0x7f0700e2;
        public static final int park_49 = 0x7f0700e3;
        public static final int park_5 = 0x7f0700e4;
        public static final int park_50 = 0x7f0700e5;
        public static final int park_51 = 0x7f0700e6;
        public static final int park_52 = 0x7f0700e7;
        public static final int park_53 = 0x7f0700e8;
        public static final int park_54 = 0x7f0700e9;
        public static final int park_56 = 0x7f0700ea;
        public static final int park_57 = 0x7f0700eb;
        public static final int park_58 = 0x7f0700ec;
        public static final int park_59 = 0x7f0700ed;
        public static final int park_6 = 0x7f0700ee;
        public static final int park_60 = 0x7f0700ef;
        public static final int park_61 = 0x7f0700f0;
        public static final int park_62 = 0x7f0700f1;
        public static final int park_63 = 0x7f0700f2;
        public static final int park_64 = 0x7f0700f3;
        public static final int park_65 = 0x7f0700f4;
        public static final int park_66 = 0x7f0700f5;
        public static final int park_67 = 0x7f0700f6;
        public static final int park_68 = 0x7f0700f7;
        public static final int park_69 = 0x7f0700f8;
        public static final int park_7 = 0x7f0700f9;
        public static final int park_70 = 0x7f0700fa;
        public static final int park_8 = 0x7f0700fb;
        public static final int park_9 = 0x7f0700fc;
        public static final int park_94 = 0x7f0700fd;

        private drawable() {}
    }

    public static final class id {
        public static final int attraction_list_category_name = 0x7f080054;
        public static final int attraction_list_element_favstar = 0x7f080055;
        public static final int attraction_list_element_name = 0x7f080056;
        public static final int attraction_list_element_waittime = 0x7f080057;
        public static final int info_button = 0x7f0800de;
        public static final int main_last_refreshed = 0x7f0800f5;
        public static final int main_list_parks = 0x7f0800f6;
        public static final int main_search = 0x7f0800f7;
        public static final int main_swipe_refresh = 0x7f0800f8;
        public static final int park_image = 0x7f080151;
        public static final int park_image_blender = 0x7f080152;
        public static final int park_last_refreshed = 0x7f080153;
        public static final int park_list_attractions = 0x7f080154;
        public static final int park_list_company_name = 0x7f080155;
        public static final int park_list_element_favstar = 0x7f080156;
        public static final int park_list_element_image = 0x7f080157;
        public static final int park_list_element_name = 0x7f080158;
        public static final int park_search = 0x7f080159;
        public static final int park_search_layout = 0x7f08015a;
        public static final int park_swipe_refresh = 0x7f08015b;

        private id() {}
    }

    public static final class layout {
        public static final int activity_info = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_park = 0x7f0b001e;
        public static final int attraction_list_category = 0x7f0b001f;
        public static final int attraction_list_element = 0x7f0b0020;
        public static final int park_list_company = 0x7f0b0065;
        public static final int park_list_element = 0x7f0b0066;

        private layout() {}
    }

    public static final class menu {
        public static final int my_menu = 0x7f0c0002;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        public static final int information_text = 0x7f0f002b;
        public static final int last_refresh = 0x7f0f002d;
        public static final int others = 0x7f0f0081;
        public static final int park_refresh_error = 0x7f0f0082;
        public static final int refresh_error = 0x7f0f0088;
        public static final int search = 0x7f0f0089;

        private string() {}
    }

    public static final class style {
        public static final int Theme_ThemeParkWaitTimes = 0x7f10023d;
        public static final int Theme_ThemeParkWaitTimes_AppBarOverlay = 0x7f10023e;
        public static final int Theme_ThemeParkWaitTimes_NoActionBar = 0x7f10023f;
        public static final int Theme_ThemeParkWaitTimes_PopupOverlay = 0x7f100240;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;

        private xml() {}
    }
}
