package app.res;

/**
 * Packaging class for module's Android resources.
 */
public final class R {

    public static final class attr {
        public static int res_7f040031 = 2130968625;
        public static int res_7f0401f9 = 2130969081;
        public static int res_7f0401fb = 2130969083;
        public static int res_7f0401fc = 2130969084;
        public static int res_7f0401fe = 2130969086;
        public static int res_7f0401ff = 2130969087;
        public static int res_7f040200 = 2130969088;
        public static int res_7f040201 = 2130969089;
        public static int res_7f040203 = 2130969091;
        public static int res_7f040204 = 2130969092;
        public static int res_7f040205 = 2130969093;
        public static int res_7f0404a6 = 2130969766;
    }

    public static final class bool {
        public static int res_7f060117 = 2131099927;
        public static int res_7f060118 = 2131099928;
        public static int res_7f060127 = 2131099943;
        public static int res_7f060129 = 2131099945;
    }

    public static final class dimen {
        public static int res_7f07007f = 2131165311;
        public static int res_7f070080 = 2131165312;
        public static int res_7f070081 = 2131165313;
        public static int res_7f070082 = 2131165314;
        public static int res_7f070083 = 2131165315;
        public static int res_7f070084 = 2131165316;
        public static int res_7f070085 = 2131165317;
        public static int res_7f07024e = 2131165774;
        public static int res_7f07024f = 2131165775;
        public static int res_7f070250 = 2131165776;
        public static int res_7f070251 = 2131165777;
        public static int res_7f070252 = 2131165778;
        public static int res_7f070253 = 2131165779;
        public static int res_7f070254 = 2131165780;
        public static int res_7f070255 = 2131165781;
        public static int res_7f070256 = 2131165782;
        public static int res_7f070257 = 2131165783;
        public static int res_7f070258 = 2131165784;
        public static int res_7f070259 = 2131165785;
        public static int res_7f07025a = 2131165786;
        public static int res_7f07025b = 2131165787;
        public static int res_7f07025c = 2131165788;
    }

    public static final class drawable {
        public static int res_7f0802c4 = 2131231428;
        public static int res_7f0802c5 = 2131231429;
        public static int res_7f0802c6 = 2131231430;
        public static int res_7f0802c7 = 2131231431;
        public static int res_7f0802c8 = 2131231432;
        public static int res_7f0802c9 = 2131231433;
        public static int res_7f0802ca = 2131231434;
        public static int res_7f0802cb = 2131231435;
        public static int res_7f0802cd = 2131231437;
        public static int res_7f0802ce = 2131231438;
        public static int res_7f0802cf = 2131231439;
        public static int res_7f0802d0 = 2131231440;
    }

    public static final class id {
        public static int res_7f0a002a = 2131361834;
        public static int res_7f0a002b = 2131361835;
        public static int res_7f0a002c = 2131361836;
        public static int res_7f0a002d = 2131361837;
        public static int res_7f0a002e = 2131361838;
        public static int res_7f0a002f = 2131361839;
        public static int res_7f0a0030 = 2131361840;
        public static int res_7f0a003e = 2131361854;
        public static int res_7f0a0041 = 2131361857;
        public static int res_7f0a0043 = 2131361859;
        public static int res_7f0a0053 = 2131361875;
        public static int res_7f0a0054 = 2131361876;
        public static int res_7f0a0070 = 2131361904;
        public static int res_7f0a0085 = 2131361925;
        public static int res_7f0a00ca = 2131361994;
        public static int res_7f0a00fc = 2131362044;
        public static int res_7f0a0161 = 2131362145;
        public static int res_7f0a017b = 2131362171;
        public static int res_7f0a017c = 2131362172;
        public static int res_7f0a018e = 2131362190;
        public static int res_7f0a0193 = 2131362195;
        public static int res_7f0a019d = 2131362205;
        public static int res_7f0a019e = 2131362206;
        public static int res_7f0a0266 = 2131362406;
        public static int res_7f0a0268 = 2131362408;
        public static int res_7f0a0269 = 2131362409;
        public static int res_7f0a0010 = 2131361808;
        public static int res_7f0a026a = 2131362410;
        public static int res_7f0a0011 = 2131361809;
        public static int res_7f0a029d = 2131362461;
        public static int res_7f0a0012 = 2131361810;
        public static int res_7f0a029e = 2131362462;
        public static int res_7f0a0013 = 2131361811;
        public static int res_7f0a02f3 = 2131362547;
        public static int res_7f0a0014 = 2131361812;
        public static int res_7f0a02f4 = 2131362548;
        public static int res_7f0a0015 = 2131361813;
        public static int res_7f0a02f5 = 2131362549;
        public static int res_7f0a0016 = 2131361814;
        public static int res_7f0a02f6 = 2131362550;
        public static int res_7f0a0017 = 2131361815;
        public static int res_7f0a02fb = 2131362555;
        public static int res_7f0a0018 = 2131361816;
        public static int res_7f0a02fe = 2131362558;
        public static int res_7f0a0019 = 2131361817;
        public static int res_7f0a02ff = 2131362559;
        public static int res_7f0a001a = 2131361818;
        public static int res_7f0a0300 = 2131362560;
        public static int res_7f0a001b = 2131361819;
        public static int res_7f0a0306 = 2131362566;
        public static int res_7f0a001c = 2131361820;
        public static int res_7f0a0308 = 2131362568;
        public static int res_7f0a001d = 2131361821;
        public static int res_7f0a0325 = 2131362597;
        public static int res_7f0a001e = 2131361822;
        public static int res_7f0a0327 = 2131362599;
        public static int res_7f0a001f = 2131361823;
        public static int res_7f0a0020 = 2131361824;
        public static int res_7f0a0021 = 2131361825;
        public static int res_7f0a0022 = 2131361826;
        public static int res_7f0a0023 = 2131361827;
        public static int res_7f0a0024 = 2131361828;
        public static int res_7f0a0025 = 2131361829;
        public static int res_7f0a0026 = 2131361830;
        public static int res_7f0a0027 = 2131361831;
        public static int res_7f0a0028 = 2131361832;
        public static int res_7f0a0029 = 2131361833;
    }

    public static final class integer {
        public static int res_7f0b002b = 2131427371;
    }

    public static final class layout {
        public static int res_7f0d003a = 2131558458;
        public static int res_7f0d00b6 = 2131558582;
        public static int res_7f0d00b7 = 2131558583;
        public static int res_7f0d00be = 2131558590;
        public static int res_7f0d00bf = 2131558591;
        public static int res_7f0d00c3 = 2131558595;
        public static int res_7f0d00c4 = 2131558596;
    }

    public static final class style {
        public static int res_7f120311 = 2131886865;
    }

    public static final class string {
        public static int res_7f1301d0 = 2131952080;
        public static int res_7f1301d1 = 2131952081;
        public static int res_7f1301d3 = 2131952083;
        public static int res_7f1301d6 = 2131952086;
        public static int res_7f1301d8 = 2131952088;
        public static int res_7f1302da = 2131952346;
        public static int res_7f1302db = 2131952347;
    }

    public static final class styleable {
        // Each index field is a position in the attribute array whose name it starts with.
        public static int attrs12_0 = 0;
        public static int attrs12_1 = 1;
        public static int attrs12_2 = 2;
        public static int attrs12_3 = 3;
        public static int attrs12_4 = 4;
        public static int attrs12_5 = 5;
        public static int attrs12_6 = 6;
        public static int attrs12_7 = 7;
        public static int attrs12_8 = 8;
        public static int attrs12_9 = 9;
        public static int attrs12_10 = 10;
        public static int attrs12_11 = 11;
        public static int attrs2_0 = 0;
        public static int attrs2_1 = 1;
        public static int attrs5_0 = 0;
        public static int attrs5_1 = 1;
        public static int attrs5_2 = 2;
        public static int attrs5_3 = 3;
        public static int attrs5_4 = 4;
        public static int attrs8_0 = 0;
        public static int attrs8_1 = 1;
        public static int attrs8_2 = 2;
        public static int attrs8_3 = 3;
        public static int attrs8_4 = 4;
        public static int attrs8_5 = 5;
        public static int attrs8_6 = 6;
        public static int attrs8_7 = 7;
        public static int attrs10_0 = 0;
        public static int attrs10_1 = 1;
        public static int attrs10_2 = 2;
        public static int attrs10_3 = 3;
        public static int attrs10_4 = 4;
        public static int attrs10_5 = 5;
        public static int attrs10_6 = 6;
        public static int attrs10_7 = 7;
        public static int attrs10_8 = 8;
        public static int attrs10_9 = 9;

        public static int[] attrs5 = {16843173, 16843551, 16844359, 2130968625, 2130969195};

        public static int[] attrs8 = {2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
                2130969090};

        public static int[] attrs10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969081, 2130969091, 2130969092,
                2130969093, 2130969766};

        public static int[] attrs12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};

        public static int[] attrs2 = {16843173, 16844052};
    }
}
