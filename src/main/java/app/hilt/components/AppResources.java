/*
 * Holds integer identifiers sorted into nested classes by kind. The lower-case classes (id,
 * string, drawable and the rest) hold numbered fields such as id1, string1 and drawable1, plus a
 * few descriptive names. The *Res classes give descriptive names to numbers that also appear in
 * those groups. Nothing here computes or looks anything up: callers read a field such as
 * AppResources.IdRes.title and pass the int on. Every field is a public static int without final,
 * so any code can reassign it, its value is read at run time, and it cannot be a switch case label
 * or an annotation argument; a named field and its numbered twin are separate variables, so
 * editing one leaves the other unchanged.
 */
package app.hilt.components;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, because every member is a static nested class.
 */
public final class AppResources {


    /**
     * Mixes seven descriptive names with numbered fields id1 to id87. The numbered fields are not
     * in value order: id2 is 2131362576 while id3 is 2131362008. An index therefore says nothing
     * about the size of a value, and neighbouring fields can't be found by adding one to a value.
     */
    public static final class id {

        /**
         * backgroundImage holds 2131361873, the same number as id60. Either field yields that int,
         * but they are two variables, so reassigning one at run time does not move the other.
         */
        public static int backgroundImage = 2131361873;

        /**
         * badge (2131361874, the value of id62) is not IdRes.badges, which is 2131361918; the two
         * names differ by one letter but point at different numbers.
         */
        public static int badge = 2131361874;

        /**
         * badgeRow repeats id66 (2131361917), one below IdRes.badges; IdRes has no field with this
         * value.
         */
        public static int badgeRow = 2131361917;

        /**
         * The number 2131362017 is held by three fields: description here, id5, and
         * IdRes.description. Keeping them equal after a change means editing all three.
         */
        public static int description = 2131362017;

        /**
         * logo repeats id31 and IdRes.logo, all 2131362320.
         */
        public static int logo = 2131362320;

        /**
         * ratingRow repeats id83 (2131362567). It shares the rating prefix with the DrawableRes
         * rating fields, but those sit in another group and hold unrelated numbers near
         * 2131231229.
         */
        public static int ratingRow = 2131362567;

        /**
         * title repeats id8 and IdRes.title (2131362579). IdRes.titleImage (2131362581) and
         * IdRes.titleText (2131362582) are distinct values, not the same one under other names.
         */
        public static int title = 2131362579;

        /**
         * id1 holds 2131361986, the value IdRes names composeView.
         */
        public static int id1 = 2131361986;

        /**
         * id2 holds 2131362576, IdRes.textViewDeviceName; id4 next to it is IdRes.textViewTitle
         * (2131362577).
         */
        public static int id2 = 2131362576;

        public static int id3 = 2131362008;

        public static int id4 = 2131362577;

        /**
         * id5 repeats description above, so a change to one of them is not seen through the other.
         */
        public static int id5 = 2131362017;

        /**
         * id6 (2131362578) lies between textViewTitle and title in value but no IdRes field names
         * it.
         */
        public static int id6 = 2131362578;

        public static int id7 = 2131362038;

        /**
         * id8 repeats the value of title at the top of this class.
         */
        public static int id8 = 2131362579;

        /**
         * id9 is IdRes.detailsFragment (2131362144), and id11 below is IdRes.flow (2131362151).
         */
        public static int id9 = 2131362144;

        public static int id10 = 2131362581;

        public static int id11 = 2131362151;

        public static int id12 = 2131362582;

        /**
         * id13 (2131362152) is IdRes.heroIcon; DrawableRes.heroIcon is a different number, so the
         * enclosing class decides which value a caller gets.
         */
        public static int id13 = 2131362152;

        public static int id14 = 2131362588;

        /**
         * id15 (2131362167) has no name in IdRes, and neither does id14 (2131362588) above it.
         */
        public static int id15 = 2131362167;

        /**
         * id16 is IdRes.topAppBar (2131362610), and id18 two lines down is IdRes.video_view
         * (2131362628).
         */
        public static int id16 = 2131362610;

        public static int id17 = 2131362179;

        public static int id18 = 2131362628;

        /**
         * id19 to id26 run in steps of one from 2131362180 to 2131362187. IdRes names
         * heroLabelRow, homeFragment, homeScreen, icon, iconRow and imageButtonClose among them
         * and leaves id21 and id25 without a name.
         */
        public static int id19 = 2131362180;

        public static int id20 = 2131362181;

        public static int id21 = 2131362182;

        public static int id22 = 2131362183;

        public static int id23 = 2131362184;

        public static int id24 = 2131362185;

        public static int id25 = 2131362186;

        public static int id26 = 2131362187;

        /**
         * id27 and id28 are IdRes.imageViewIcon (2131362216) and IdRes.indicatorSpacer
         * (2131362218).
         */
        public static int id27 = 2131362216;

        public static int id28 = 2131362218;

        /**
         * id29 (2131362318) has no IdRes name. id30 and id31, just after it, are leadingSpacer and
         * logo.
         */
        public static int id29 = 2131362318;

        public static int id30 = 2131362319;

        public static int id31 = 2131362320;

        /**
         * id32 to id35 run from 2131362325 to 2131362328. IdRes names them mainScreen, metadata
         * and mr_chooser_list, skipping id33 (2131362326).
         */
        public static int id32 = 2131362325;

        public static int id33 = 2131362326;

        public static int id34 = 2131362327;

        public static int id35 = 2131362328;

        /**
         * From id36 on, the even indices climb from 2131361852 through the action_ and actionX
         * values, badge and card values up to id86 (2131361965). The odd indices climb from
         * 2131362329 through the mrChooser, navigation and progress values up to id87.
         */
        public static int id36 = 2131361852;

        /**
         * id37 is IdRes.mrChooserOkButton (2131362329), and id41 is mrChooserOkButtonContainer
         * (2131362331). id39 between them (2131362330) has no IdRes name.
         */
        public static int id37 = 2131362329;

        public static int id38 = 2131361853;

        public static int id39 = 2131362330;

        /**
         * id40 (2131361856) is unnamed in IdRes, though it sits among the action_ values held by
         * id36, id38 and id42.
         */
        public static int id40 = 2131361856;

        public static int id41 = 2131362331;

        public static int id42 = 2131361858;

        public static int id43 = 2131362382;

        public static int id44 = 2131361865;

        public static int id45 = 2131362383;

        public static int id46 = 2131361866;

        public static int id47 = 2131362385;

        /**
         * id48 (2131361867) and id56 (2131361871) fall inside the run of action values from id44
         * to id58, yet IdRes gives neither a name.
         */
        public static int id48 = 2131361867;

        public static int id49 = 2131362386;

        public static int id50 = 2131361868;

        public static int id51 = 2131362387;

        public static int id52 = 2131361869;

        public static int id53 = 2131362388;

        public static int id54 = 2131361870;

        public static int id55 = 2131362389;

        public static int id56 = 2131361871;

        public static int id57 = 2131362391;

        public static int id58 = 2131361872;

        public static int id59 = 2131362396;

        /**
         * id60 and id62 repeat backgroundImage and badge, the two descriptive fields at the top of
         * this class.
         */
        public static int id60 = 2131361873;

        public static int id61 = 2131362397;

        public static int id62 = 2131361874;

        public static int id63 = 2131362399;

        public static int id64 = 2131361916;

        public static int id65 = 2131362432;

        /**
         * id66 repeats badgeRow, and id68 (2131361918) is IdRes.badges.
         */
        public static int id66 = 2131361917;

        public static int id67 = 2131362434;

        public static int id68 = 2131361918;

        public static int id69 = 2131362447;

        /**
         * id70 is IdRes.button (2131361929). id72 (2131361942), two below, has no name, while id74
         * is buttonStopCasting.
         */
        public static int id70 = 2131361929;

        public static int id71 = 2131362451;

        public static int id72 = 2131361942;

        public static int id73 = 2131362476;

        public static int id74 = 2131361943;

        public static int id75 = 2131362492;

        public static int id76 = 2131361944;

        public static int id77 = 2131362513;

        public static int id78 = 2131361945;

        public static int id79 = 2131362543;

        /**
         * id80 and id82 are IdRes.cast_mini_controller (2131361947) and
         * cast_mini_controller_container (2131361953). LayoutRes also has a cast_mini_controller,
         * with the unrelated value 2131558428.
         */
        public static int id80 = 2131361947;

        public static int id81 = 2131362546;

        public static int id82 = 2131361953;

        /**
         * id83 repeats ratingRow. id85 (2131362568) has no name, and id87 (2131362569) is
         * IdRes.subtitle.
         */
        public static int id83 = 2131362567;

        public static int id84 = 2131361964;

        public static int id85 = 2131362568;

        public static int id86 = 2131361965;

        public static int id87 = 2131362569;
    }


    /**
     * Three xml values that step by two, 2132082688, 2132082690 and 2132082692. None of the named
     * classes below repeats them.
     */
    public static final class xml {

        public static int xml1 = 2132082688;

        public static int xml2 = 2132082690;

        public static int xml3 = 2132082692;
    }


    /**
     * Starts with six descriptive names, then string1 to string311. Each descriptive value also
     * appears under a numbered field; for example, playerControlsFirstButton and string41 both
     * hold 2131886797.
     */
    public static final class string {

        /**
         * badgeLabel repeats string210 (2131886124). StringRes has no field with this value, so
         * this class is the only place it has a descriptive name.
         */
        public static int badgeLabel = 2131886124;

        /**
         * custom_cast_receiver_id_message (2131886140, also string306) is not
         * StringRes.custom_cast_receiver_id_title (2131886144, also string13). The names differ
         * only in their last word, so check which one a call needs.
         */
        public static int custom_cast_receiver_id_message = 2131886140;

        /**
         * The three player control values are 2131886797, 2131886802 and 2131886805. They are
         * unevenly spaced, so the second and third can't be reached from the first by adding a
         * fixed step.
         */
        public static int playerControlsFirstButton = 2131886797;

        public static int playerControlsSecondButton = 2131886802;

        public static int playerControlsThirdButton = 2131886805;

        /**
         * settings_button_label repeats string96 (2131886873). Its drawable counterpart by name,
         * settings_button_icon, lives in the drawable group.
         */
        public static int settings_button_label = 2131886873;

        /**
         * The numbered strings are not in value order. string1 is 2131886141, string2 jumps to
         * 2131886349, and string156 drops to 2131886107, the lowest value in this group.
         */
        public static int string1 = 2131886141;

        public static int string2 = 2131886349;

        public static int string3 = 2131886402;

        public static int string4 = 2131886537;

        public static int string5 = 2131886790;

        public static int string6 = 2131886844;

        public static int string7 = 2131886142;

        public static int string8 = 2131886350;

        public static int string9 = 2131886403;

        /**
         * string10 (2131886595) is StringRes.myNeonTitle.
         */
        public static int string10 = 2131886595;

        public static int string11 = 2131886791;

        public static int string12 = 2131886845;

        public static int string13 = 2131886144;

        public static int string14 = 2131886351;

        public static int string15 = 2131886404;

        public static int string16 = 2131886616;

        public static int string17 = 2131886792;

        public static int string18 = 2131886846;

        public static int string19 = 2131886147;

        public static int string20 = 2131886352;

        public static int string21 = 2131886405;

        public static int string22 = 2131886631;

        public static int string23 = 2131886793;

        public static int string24 = 2131886847;

        public static int string25 = 2131886148;

        public static int string26 = 2131886353;

        public static int string27 = 2131886406;

        public static int string28 = 2131886705;

        public static int string29 = 2131886794;

        public static int string30 = 2131886848;

        public static int string31 = 2131886149;

        public static int string32 = 2131886354;

        public static int string33 = 2131886407;

        public static int string34 = 2131886706;

        public static int string35 = 2131886796;

        public static int string36 = 2131886849;

        /**
         * string37 (2131886180) is StringRes.download_settings_action.
         */
        public static int string37 = 2131886180;

        public static int string38 = 2131886355;

        public static int string39 = 2131886408;

        public static int string40 = 2131886707;

        /**
         * string41 repeats playerControlsFirstButton. No StringRes field holds this number.
         */
        public static int string41 = 2131886797;

        public static int string42 = 2131886850;

        public static int string43 = 2131886188;

        public static int string44 = 2131886356;

        public static int string45 = 2131886409;

        public static int string46 = 2131886708;

        public static int string47 = 2131886798;

        public static int string48 = 2131886851;

        public static int string49 = 2131886204;

        public static int string50 = 2131886357;

        public static int string51 = 2131886410;

        public static int string52 = 2131886709;

        public static int string53 = 2131886799;

        public static int string54 = 2131886852;

        /**
         * string55 (2131886205) is StringRes.emptyCtaMessagePrefix. The matching suffix sits at
         * string73, seven values higher.
         */
        public static int string55 = 2131886205;

        public static int string56 = 2131886358;

        public static int string57 = 2131886411;

        public static int string58 = 2131886710;

        public static int string59 = 2131886800;

        public static int string60 = 2131886853;

        public static int string61 = 2131886206;

        public static int string62 = 2131886359;

        public static int string63 = 2131886412;

        public static int string64 = 2131886711;

        public static int string65 = 2131886802;

        public static int string66 = 2131886854;

        public static int string67 = 2131886209;

        public static int string68 = 2131886360;

        public static int string69 = 2131886413;

        public static int string70 = 2131886712;

        public static int string71 = 2131886803;

        public static int string72 = 2131886855;

        public static int string73 = 2131886212;

        public static int string74 = 2131886361;

        public static int string75 = 2131886414;

        public static int string76 = 2131886713;

        public static int string77 = 2131886804;

        public static int string78 = 2131886856;

        public static int string79 = 2131886236;

        public static int string80 = 2131886362;

        public static int string81 = 2131886433;

        public static int string82 = 2131886714;

        public static int string83 = 2131886805;

        public static int string84 = 2131886866;

        public static int string85 = 2131886246;

        public static int string86 = 2131886363;

        public static int string87 = 2131886434;

        public static int string88 = 2131886715;

        public static int string89 = 2131886806;

        public static int string90 = 2131886872;

        /**
         * string91 (2131886256) is StringRes.emptyDownloadsCta, and string109 is
         * emptyDownloadsDescription.
         */
        public static int string91 = 2131886256;

        public static int string92 = 2131886364;

        public static int string93 = 2131886435;

        public static int string94 = 2131886716;

        public static int string95 = 2131886807;

        /**
         * string96 repeats settings_button_label above.
         */
        public static int string96 = 2131886873;

        public static int string97 = 2131886257;

        public static int string98 = 2131886365;

        public static int string99 = 2131886436;

        public static int string100 = 2131886717;

        public static int string101 = 2131886808;

        public static int string102 = 2131886874;

        public static int string103 = 2131886258;

        public static int string104 = 2131886366;

        public static int string105 = 2131886437;

        public static int string106 = 2131886718;

        public static int string107 = 2131886809;

        public static int string108 = 2131886875;

        public static int string109 = 2131886263;

        public static int string110 = 2131886367;

        public static int string111 = 2131886438;

        public static int string112 = 2131886749;

        public static int string113 = 2131886810;

        public static int string114 = 2131886876;

        public static int string115 = 2131886264;

        public static int string116 = 2131886368;

        public static int string117 = 2131886439;

        public static int string118 = 2131886750;

        public static int string119 = 2131886811;

        public static int string120 = 2131886880;

        public static int string121 = 2131886278;

        public static int string122 = 2131886369;

        public static int string123 = 2131886440;

        public static int string124 = 2131886751;

        public static int string125 = 2131886812;

        public static int string126 = 2131886881;

        public static int string127 = 2131886279;

        public static int string128 = 2131886370;

        public static int string129 = 2131886441;

        public static int string130 = 2131886752;

        public static int string131 = 2131886813;

        public static int string132 = 2131886882;

        public static int string133 = 2131886280;

        public static int string134 = 2131886371;

        public static int string135 = 2131886500;

        public static int string136 = 2131886758;

        public static int string137 = 2131886814;

        public static int string138 = 2131886883;

        public static int string139 = 2131886300;

        public static int string140 = 2131886372;

        public static int string141 = 2131886502;

        public static int string142 = 2131886759;

        public static int string143 = 2131886815;

        public static int string144 = 2131886884;

        public static int string145 = 2131886306;

        public static int string146 = 2131886373;

        public static int string147 = 2131886503;

        public static int string148 = 2131886760;

        public static int string149 = 2131886816;

        public static int string150 = 2131886885;

        public static int string151 = 2131886322;

        public static int string152 = 2131886374;

        public static int string153 = 2131886504;

        public static int string154 = 2131886761;

        public static int string155 = 2131886817;

        /**
         * string156 is StringRes.ADD_PIN_SCREEN_SUBTITLE_BASE (2131886107), and string174 is the
         * _WITH_REASON variant (2131886112).
         */
        public static int string156 = 2131886107;

        public static int string157 = 2131886323;

        public static int string158 = 2131886375;

        public static int string159 = 2131886505;

        public static int string160 = 2131886762;

        public static int string161 = 2131886818;

        public static int string162 = 2131886109;

        public static int string163 = 2131886324;

        public static int string164 = 2131886376;

        public static int string165 = 2131886506;

        public static int string166 = 2131886763;

        public static int string167 = 2131886819;

        public static int string168 = 2131886111;

        public static int string169 = 2131886325;

        public static int string170 = 2131886377;

        public static int string171 = 2131886507;

        public static int string172 = 2131886764;

        public static int string173 = 2131886820;

        public static int string174 = 2131886112;

        public static int string175 = 2131886326;

        public static int string176 = 2131886378;

        public static int string177 = 2131886508;

        public static int string178 = 2131886765;

        public static int string179 = 2131886821;

        public static int string180 = 2131886119;

        public static int string181 = 2131886327;

        public static int string182 = 2131886379;

        public static int string183 = 2131886509;

        public static int string184 = 2131886766;

        public static int string185 = 2131886822;

        public static int string186 = 2131886120;

        public static int string187 = 2131886328;

        public static int string188 = 2131886380;

        public static int string189 = 2131886510;

        public static int string190 = 2131886767;

        public static int string191 = 2131886823;

        public static int string192 = 2131886121;

        public static int string193 = 2131886329;

        public static int string194 = 2131886381;

        public static int string195 = 2131886511;

        public static int string196 = 2131886768;

        public static int string197 = 2131886824;

        public static int string198 = 2131886122;

        public static int string199 = 2131886330;

        public static int string200 = 2131886382;

        public static int string201 = 2131886515;

        public static int string202 = 2131886769;

        public static int string203 = 2131886825;

        public static int string204 = 2131886123;

        public static int string205 = 2131886331;

        public static int string206 = 2131886383;

        public static int string207 = 2131886516;

        public static int string208 = 2131886770;

        public static int string209 = 2131886826;

        /**
         * string210 repeats badgeLabel.
         */
        public static int string210 = 2131886124;

        public static int string211 = 2131886332;

        public static int string212 = 2131886384;

        public static int string213 = 2131886517;

        public static int string214 = 2131886771;

        public static int string215 = 2131886827;

        public static int string216 = 2131886125;

        public static int string217 = 2131886333;

        public static int string218 = 2131886385;

        public static int string219 = 2131886518;

        public static int string220 = 2131886772;

        public static int string221 = 2131886828;

        public static int string222 = 2131886126;

        public static int string223 = 2131886334;

        public static int string224 = 2131886386;

        public static int string225 = 2131886519;

        public static int string226 = 2131886773;

        public static int string227 = 2131886829;

        public static int string228 = 2131886127;

        public static int string229 = 2131886335;

        public static int string230 = 2131886387;

        public static int string231 = 2131886520;

        public static int string232 = 2131886774;

        public static int string233 = 2131886830;

        public static int string234 = 2131886128;

        public static int string235 = 2131886336;

        public static int string236 = 2131886388;

        public static int string237 = 2131886521;

        /**
         * string238 (2131886775) is StringRes.PIN_SCREEN_TITLE_BASE.
         */
        public static int string238 = 2131886775;

        public static int string239 = 2131886831;

        public static int string240 = 2131886129;

        public static int string241 = 2131886337;

        public static int string242 = 2131886389;

        public static int string243 = 2131886522;

        public static int string244 = 2131886776;

        public static int string245 = 2131886832;

        public static int string246 = 2131886130;

        public static int string247 = 2131886338;

        public static int string248 = 2131886390;

        public static int string249 = 2131886523;

        public static int string250 = 2131886777;

        public static int string251 = 2131886833;

        public static int string252 = 2131886131;

        public static int string253 = 2131886339;

        public static int string254 = 2131886391;

        public static int string255 = 2131886524;

        public static int string256 = 2131886778;

        public static int string257 = 2131886834;

        public static int string258 = 2131886132;

        public static int string259 = 2131886340;

        public static int string260 = 2131886392;

        public static int string261 = 2131886528;

        public static int string262 = 2131886779;

        public static int string263 = 2131886835;

        public static int string264 = 2131886133;

        public static int string265 = 2131886341;

        public static int string266 = 2131886393;

        public static int string267 = 2131886529;

        public static int string268 = 2131886780;

        public static int string269 = 2131886836;

        public static int string270 = 2131886134;

        public static int string271 = 2131886342;

        public static int string272 = 2131886394;

        public static int string273 = 2131886530;

        public static int string274 = 2131886781;

        public static int string275 = 2131886837;

        public static int string276 = 2131886135;

        public static int string277 = 2131886343;

        public static int string278 = 2131886395;

        public static int string279 = 2131886531;

        public static int string280 = 2131886782;

        public static int string281 = 2131886838;

        public static int string282 = 2131886136;

        public static int string283 = 2131886344;

        public static int string284 = 2131886396;

        public static int string285 = 2131886532;

        public static int string286 = 2131886783;

        public static int string287 = 2131886839;

        public static int string288 = 2131886137;

        public static int string289 = 2131886345;

        public static int string290 = 2131886398;

        public static int string291 = 2131886533;

        public static int string292 = 2131886784;

        public static int string293 = 2131886840;

        public static int string294 = 2131886138;

        public static int string295 = 2131886346;

        public static int string296 = 2131886399;

        public static int string297 = 2131886534;

        public static int string298 = 2131886785;

        public static int string299 = 2131886841;

        public static int string300 = 2131886139;

        public static int string301 = 2131886347;

        public static int string302 = 2131886400;

        public static int string303 = 2131886535;

        public static int string304 = 2131886786;

        public static int string305 = 2131886842;

        /**
         * string306 repeats custom_cast_receiver_id_message.
         */
        public static int string306 = 2131886140;

        public static int string307 = 2131886348;

        public static int string308 = 2131886401;

        public static int string309 = 2131886536;

        public static int string310 = 2131886789;

        /**
         * string311 (2131886843) is StringRes.season_button_label. StringRes.season is string293
         * (2131886840) and StringRes.seasonLabel is string36 (2131886849), so the three season
         * names carry three different numbers.
         */
        public static int string311 = 2131886843;
    }


    /**
     * style1 to style6 run in steps of one from 2131952130 to 2131952135, then style7 jumps to
     * 2131952158. No named class repeats any of them.
     */
    public static final class style {

        public static int style1 = 2131952130;

        public static int style2 = 2131952131;

        public static int style3 = 2131952132;

        public static int style4 = 2131952133;

        public static int style5 = 2131952134;

        public static int style6 = 2131952135;

        public static int style7 = 2131952158;
    }


    /**
     * raw holds one value, which no named class repeats.
     */
    public static final class raw {

        public static int raw1 = 2131820547;
    }


    /**
     * plurals1 to plurals9 run in steps of one from 2131755011 to 2131755019. PluralsRes names
     * only the first and the last, so the seven between have no descriptive field.
     */
    public static final class plurals {

        public static int plurals1 = 2131755011;

        public static int plurals2 = 2131755012;

        public static int plurals3 = 2131755013;

        public static int plurals4 = 2131755014;

        public static int plurals5 = 2131755015;

        public static int plurals6 = 2131755016;

        public static int plurals7 = 2131755017;

        public static int plurals8 = 2131755018;

        public static int plurals9 = 2131755019;
    }


    /**
     * Four values in steps of one from 2131689472. MipmapRes names only mipmap1.
     */
    public static final class mipmap {

        public static int mipmap1 = 2131689472;

        public static int mipmap2 = 2131689473;

        public static int mipmap3 = 2131689474;

        public static int mipmap4 = 2131689475;
    }


    /**
     * Two values, 2131623936 and 2131623937, with no named counterpart.
     */
    public static final class menu {

        public static int menu1 = 2131623936;

        public static int menu2 = 2131623937;
    }


    /**
     * LayoutRes names four of these five values. layout3 (2131558476) is the one it leaves out.
     */
    public static final class layout {

        public static int layout1 = 2131558428;

        public static int layout2 = 2131558429;

        public static int layout3 = 2131558476;

        public static int layout4 = 2131558544;

        public static int layout5 = 2131558609;
    }


    /**
     * Both values are named in IntegerRes, integer1 as columns and integer2 as columnsExpanded.
     */
    public static final class integer {

        public static int integer1 = 2131427343;

        public static int integer2 = 2131427344;
    }


    /**
     * font1 to font12 run in steps of one from 2131296256 to 2131296267. FontRes names every one
     * of them in the same order.
     */
    public static final class font {

        public static int font1 = 2131296256;

        public static int font2 = 2131296257;

        public static int font3 = 2131296258;

        public static int font4 = 2131296259;

        public static int font5 = 2131296260;

        public static int font6 = 2131296261;

        public static int font7 = 2131296262;

        public static int font8 = 2131296263;

        public static int font9 = 2131296264;

        public static int font10 = 2131296265;

        public static int font11 = 2131296266;

        public static int font12 = 2131296267;
    }


    /**
     * Two descriptive names come first: badgeIcon repeats drawable59 (2131230989), and
     * settings_button_icon repeats drawable22 (2131231265). Neither name appears in DrawableRes.
     */
    public static final class drawable {

        public static int badgeIcon = 2131230989;

        public static int settings_button_icon = 2131231265;

        /**
         * The numbered drawables are not in value order. drawable1 is 2131231027, and drawable53
         * drops to 2131230810, the value DrawableRes names back_light.
         */
        public static int drawable1 = 2131231027;

        /**
         * drawable2 (2131231255) has no DrawableRes name, while drawable4 (2131231256) is
         * ratingRr16. The rating values are therefore spread across both halves of the numbered
         * list.
         */
        public static int drawable2 = 2131231255;

        public static int drawable3 = 2131231028;

        public static int drawable4 = 2131231256;

        public static int drawable5 = 2131231029;

        public static int drawable6 = 2131231257;

        public static int drawable7 = 2131231030;

        public static int drawable8 = 2131231258;

        public static int drawable9 = 2131231031;

        public static int drawable10 = 2131231259;

        public static int drawable11 = 2131231032;

        public static int drawable12 = 2131231260;

        public static int drawable13 = 2131231033;

        public static int drawable14 = 2131231261;

        public static int drawable15 = 2131231066;

        public static int drawable16 = 2131231262;

        public static int drawable17 = 2131231067;

        public static int drawable18 = 2131231263;

        public static int drawable19 = 2131231068;

        public static int drawable20 = 2131231264;

        public static int drawable21 = 2131231069;

        /**
         * drawable22 repeats settings_button_icon.
         */
        public static int drawable22 = 2131231265;

        public static int drawable23 = 2131231071;

        public static int drawable24 = 2131231266;

        public static int drawable25 = 2131231072;

        public static int drawable26 = 2131231267;

        public static int drawable27 = 2131231073;

        public static int drawable28 = 2131231269;

        public static int drawable29 = 2131231080;

        public static int drawable30 = 2131231270;

        public static int drawable31 = 2131231216;

        public static int drawable32 = 2131231279;

        public static int drawable33 = 2131231217;

        public static int drawable34 = 2131231280;

        public static int drawable35 = 2131231218;

        public static int drawable36 = 2131231281;

        public static int drawable37 = 2131231219;

        public static int drawable38 = 2131231283;

        public static int drawable39 = 2131231220;

        public static int drawable40 = 2131231284;

        public static int drawable41 = 2131231222;

        /**
         * drawable42 (2131231425) has no DrawableRes name, although drawable44 (2131231427) is
         * top_ten_4.
         */
        public static int drawable42 = 2131231425;

        public static int drawable43 = 2131231223;

        public static int drawable44 = 2131231427;

        public static int drawable45 = 2131231225;

        public static int drawable46 = 2131231441;

        public static int drawable47 = 2131231226;

        public static int drawable48 = 2131231442;

        public static int drawable49 = 2131231227;

        public static int drawable50 = 2131231443;

        public static int drawable51 = 2131231228;

        public static int drawable52 = 2131231444;

        public static int drawable53 = 2131230810;

        public static int drawable54 = 2131231229;

        public static int drawable55 = 2131231445;

        public static int drawable56 = 2131230902;

        public static int drawable57 = 2131231230;

        public static int drawable58 = 2131231446;

        /**
         * drawable59 repeats badgeIcon.
         */
        public static int drawable59 = 2131230989;

        public static int drawable60 = 2131231231;

        public static int drawable61 = 2131231447;

        public static int drawable62 = 2131230990;

        public static int drawable63 = 2131231232;

        public static int drawable64 = 2131231448;

        public static int drawable65 = 2131230991;

        public static int drawable66 = 2131231233;

        public static int drawable67 = 2131231449;

        public static int drawable68 = 2131230994;

        public static int drawable69 = 2131231234;

        public static int drawable70 = 2131231450;

        public static int drawable71 = 2131230995;

        public static int drawable72 = 2131231235;

        public static int drawable73 = 2131231461;

        public static int drawable74 = 2131230996;

        public static int drawable75 = 2131231236;

        public static int drawable76 = 2131230997;

        public static int drawable77 = 2131231237;

        public static int drawable78 = 2131231000;

        public static int drawable79 = 2131231238;

        public static int drawable80 = 2131231007;

        public static int drawable81 = 2131231239;

        public static int drawable82 = 2131231008;

        public static int drawable83 = 2131231240;

        public static int drawable84 = 2131231010;

        public static int drawable85 = 2131231241;

        public static int drawable86 = 2131231011;

        public static int drawable87 = 2131231242;

        public static int drawable88 = 2131231012;

        public static int drawable89 = 2131231243;

        public static int drawable90 = 2131231013;

        public static int drawable91 = 2131231244;

        public static int drawable92 = 2131231015;

        public static int drawable93 = 2131231245;

        public static int drawable94 = 2131231016;

        public static int drawable95 = 2131231246;

        public static int drawable96 = 2131231019;

        public static int drawable97 = 2131231247;

        public static int drawable98 = 2131231020;

        public static int drawable99 = 2131231248;

        public static int drawable100 = 2131231021;

        public static int drawable101 = 2131231249;

        public static int drawable102 = 2131231022;

        public static int drawable103 = 2131231250;

        public static int drawable104 = 2131231023;

        public static int drawable105 = 2131231251;

        public static int drawable106 = 2131231024;

        public static int drawable107 = 2131231252;

        public static int drawable108 = 2131231025;

        public static int drawable109 = 2131231253;

        public static int drawable110 = 2131231026;

        public static int drawable111 = 2131231254;
    }


    /**
     * Eighteen values. DimenRes names twelve of them; dimen2, dimen5, dimen8, dimen11, dimen14 and
     * dimen17 have no descriptive field.
     */
    public static final class dimen {

        public static int dimen1 = 2131165319;

        public static int dimen2 = 2131165408;

        public static int dimen3 = 2131165409;

        public static int dimen4 = 2131165572;

        public static int dimen5 = 2131165573;

        public static int dimen6 = 2131165773;

        public static int dimen7 = 2131165789;

        public static int dimen8 = 2131165795;

        public static int dimen9 = 2131165796;

        public static int dimen10 = 2131165797;

        public static int dimen11 = 2131165798;

        public static int dimen12 = 2131165799;

        public static int dimen13 = 2131165815;

        public static int dimen14 = 2131165878;

        public static int dimen15 = 2131165879;

        public static int dimen16 = 2131165880;

        public static int dimen17 = 2131165881;

        public static int dimen18 = 2131165882;
    }


    /**
     * Nine colour values, with color4 to color6 consecutive. No named class repeats any of them.
     */
    public static final class color {

        public static int color1 = 2131099681;

        public static int color2 = 2131099807;

        public static int color3 = 2131099926;

        public static int color4 = 2131099938;

        public static int color5 = 2131099939;

        public static int color6 = 2131099940;

        public static int color7 = 2131099955;

        public static int color8 = 2131099956;

        public static int color9 = 2131099963;
    }


    public static final class bool {

        /**
         * The single boolean value, also named BoolRes.largeScreen.
         */
        public static int bool1 = 2131034117;
    }

    // The names the screens use, each on one of the values above (see res/values/public.xml).
    public static final class BoolRes {
        /**
         * largeScreen repeats bool1 (2131034117).
         */
        public static int largeScreen = 2131034117;
    }

    /**
     * Fields are listed by name, not by value. screen_bottom_padding (2131165799, dimen12) differs
     * from screenBottomPadding (2131165879, dimen15). Likewise screen_horizontal_padding
     * (2131165815, dimen13) differs from screenHorizontalPadding (2131165880, dimen16). Names that
     * differ only in underscore or camel case therefore point at different values.
     */
    public static final class DimenRes {
        /**
         * helpListBottomPadding repeats dimen1, the lowest dimension value.
         */
        public static int helpListBottomPadding = 2131165319;
        /**
         * horizontalPadding is dimen3 (2131165409), and icon_button_size below it is dimen4.
         * dimen2 (2131165408) just under horizontalPadding has no name here.
         */
        public static int horizontalPadding = 2131165409;
        public static int icon_button_size = 2131165572;
        /**
         * myNeonImageSize is dimen6 (2131165773), the size value beside the
         * DrawableRes.myNeonImage drawable.
         */
        public static int myNeonImageSize = 2131165773;
        /**
         * primaryButtonHeight is dimen7. primaryButtonWidth and primaryButtonWidthTablet are
         * dimen9 and dimen10, one apart, and dimen8 (2131165795) between them is unnamed.
         */
        public static int primaryButtonHeight = 2131165789;
        public static int primaryButtonWidth = 2131165796;
        public static int primaryButtonWidthTablet = 2131165797;
        public static int screenBottomPadding = 2131165879;
        public static int screenHorizontalPadding = 2131165880;
        public static int screen_bottom_padding = 2131165799;
        public static int screen_horizontal_padding = 2131165815;
        /**
         * topAppBarHorizontalPadding is dimen18, the highest dimension value.
         */
        public static int topAppBarHorizontalPadding = 2131165882;
    }

    /**
     * Unlike the numbered drawable list, these fields ascend in value in the order they are
     * listed, from back_light (2131230810) to top_ten_9 (2131231461). A new name inserted by
     * alphabet may break that order.
     */
    public static final class DrawableRes {
        public static int back_light = 2131230810;
        public static int closeIcon = 2131230991;
        public static int error_image = 2131230996;
        public static int helpBottomLinkIcon = 2131231000;
        public static int helpIcon = 2131231008;
        public static int helpTopLinkIcon = 2131231011;
        /**
         * DrawableRes.heroIcon (2131231015, drawable92) differs from IdRes.heroIcon (2131362152,
         * id13). Writing the wrong class prefix compiles without complaint but yields a number
         * from the other group.
         */
        public static int heroIcon = 2131231015;
        public static int ic_back = 2131231019;
        public static int ic_clear = 2131231021;
        public static int ic_open_link = 2131231023;
        /**
         * ic_password_hidden is drawable110 (2131231026), and ic_password_visible is drawable3
         * (2131231028). The two sit two apart in value but far apart in the numbered list.
         */
        public static int ic_password_hidden = 2131231026;
        public static int ic_password_visible = 2131231028;
        public static int ic_privacy = 2131231030;
        public static int ic_search = 2131231032;
        public static int ic_terms = 2131231067;
        /**
         * DrawableRes.icon (2131231069) and IdRes.icon (2131362184) are another name shared across
         * groups with different numbers.
         */
        public static int icon = 2131231069;
        public static int linkTrailingIcon = 2131231072;
        public static int myNeonButtonIcon = 2131231080;
        public static int myNeonImage = 2131231218;
        public static int noSubsImage = 2131231220;
        public static int pinIcon = 2131231223;
        public static int rail_action_icon = 2131231226;
        /**
         * The rating values step unevenly: ratingG 2131231229, ratingM 2131231231, ratingPg
         * 2131231233, ratingR13 2131231235, then ratingR16 2131231238, a gap of three. A rating
         * value can't be computed from ratingG by a fixed offset, so read the named field.
         */
        public static int ratingG = 2131231229;
        public static int ratingM = 2131231231;
        public static int ratingPg = 2131231233;
        public static int ratingR13 = 2131231235;
        public static int ratingR16 = 2131231238;
        public static int ratingR18 = 2131231240;
        public static int ratingRp13 = 2131231242;
        public static int ratingRp15 = 2131231244;
        public static int ratingRp16 = 2131231247;
        public static int ratingRp18 = 2131231249;
        public static int ratingRr13 = 2131231251;
        public static int ratingRr15 = 2131231253;
        public static int ratingRr16 = 2131231256;
        public static int ratingRr18 = 2131231258;
        public static int season_button_icon = 2131231260;
        public static int serviceMessageIcon = 2131231262;
        /**
         * The top_ten values rise in the text order of the names, not the numeric order. top_ten_1
         * is 2131231267, top_ten_10 is 2131231270, and top_ten_2 is 2131231280, so rank 10 lies
         * below rank 2, and the gap from top_ten_3 (2131231284) to top_ten_4 (2131231427) is
         * large. Picking an image by rank needs an explicit rank-to-field mapping, not addition to
         * top_ten_1.
         */
        public static int top_ten_1 = 2131231267;
        public static int top_ten_10 = 2131231270;
        public static int top_ten_2 = 2131231280;
        public static int top_ten_3 = 2131231284;
        public static int top_ten_4 = 2131231427;
        public static int top_ten_5 = 2131231442;
        public static int top_ten_6 = 2131231444;
        public static int top_ten_7 = 2131231447;
        public static int top_ten_8 = 2131231449;
        public static int top_ten_9 = 2131231461;
    }

    /**
     * primary_bold to secondary_thin are font1 to font12 in order, consecutive from 2131296256.
     * Here alphabetical order and value order agree.
     */
    public static final class FontRes {
        public static int primary_bold = 2131296256;
        public static int primary_light = 2131296257;
        public static int primary_medium = 2131296258;
        public static int primary_regular = 2131296259;
        public static int secondary_black = 2131296260;
        public static int secondary_bold = 2131296261;
        public static int secondary_extrabold = 2131296262;
        public static int secondary_extralight = 2131296263;
        public static int secondary_light = 2131296264;
        public static int secondary_medium = 2131296265;
        public static int secondary_regular = 2131296266;
        public static int secondary_thin = 2131296267;
    }

    /**
     * Fields are listed by name, not by value; mrChooserSearchProgressBar (2131362383) comes
     * before mrChooserSearching (2131362382). IdRes.cast_mini_controller (2131361947) and
     * LayoutRes.cast_mini_controller (2131558428) share a name but not a number.
     */
    public static final class IdRes {
        /**
         * The action fields from here to action_navigation_home_to_navigation_character_details
         * hold the even-indexed id values id36 to id58, from 2131361852 to 2131361872.
         */
        public static int actionDetailsToDetails = 2131361868;
        public static int actionNavigationDetailsToNavigationCategoryDetails = 2131361869;
        public static int actionSearchToCategoryDetails = 2131361870;
        public static int actionSearchToDetails = 2131361872;
        public static int action_categoryDetails_to_details = 2131361852;
        public static int action_character_details_to_details = 2131361853;
        public static int action_home_to_details = 2131361858;
        public static int action_navigation_home_to_navigation_category_details = 2131361865;
        public static int action_navigation_home_to_navigation_character_details = 2131361866;
        /**
         * badges (2131361918) is one above the id group's badgeRow (2131361917) and is not the id
         * group's badge (2131361874).
         */
        public static int badges = 2131361918;
        public static int button = 2131361929;
        /**
         * buttonStopCasting (id74) is 2131361943, fourteen above button (id70, 2131361929).
         */
        public static int buttonStopCasting = 2131361943;
        public static int card = 2131361944;
        public static int cast_mini_controller = 2131361947;
        public static int cast_mini_controller_container = 2131361953;
        public static int categoryDetailFragment = 2131361964;
        public static int composeView = 2131361986;
        public static int container = 2131362008;
        public static int description = 2131362017;
        public static int detailsFragment = 2131362144;
        public static int flow = 2131362151;
        public static int heroIcon = 2131362152;
        /**
         * heroImage (2131362179, id17) is followed directly in value by heroLabelRow (2131362180,
         * id19), despite the gap in their indices.
         */
        public static int heroImage = 2131362179;
        public static int heroLabelRow = 2131362180;
        public static int homeFragment = 2131362181;
        public static int homeScreen = 2131362183;
        public static int icon = 2131362184;
        public static int iconRow = 2131362185;
        public static int imageButtonClose = 2131362187;
        public static int imageViewIcon = 2131362216;
        public static int indicatorSpacer = 2131362218;
        public static int leadingSpacer = 2131362319;
        public static int logo = 2131362320;
        public static int mainScreen = 2131362325;
        public static int metadata = 2131362327;
        /**
         * The mrChooser fields are the odd-indexed ids from id37 to id59. Within that range id39,
         * id47 and id55 carry no IdRes name.
         */
        public static int mrChooserOkButton = 2131362329;
        public static int mrChooserOkButtonContainer = 2131362331;
        public static int mrChooserSearchProgressBar = 2131362383;
        public static int mrChooserSearching = 2131362382;
        public static int mrChooserTitle = 2131362386;
        public static int mrChooserWifiLearnMore = 2131362387;
        public static int mrChooserWifiWarning = 2131362388;
        public static int mrChooserWifiWarningContainer = 2131362391;
        public static int mrChooserWifiWarningDescription = 2131362396;
        public static int mr_chooser_list = 2131362328;
        /**
         * myDownloads (id61, 2131362397) and navigation_my_downloads (id75, 2131362492) are
         * separate values.
         */
        public static int myDownloads = 2131362397;
        public static int nav_host_fragment = 2131362432;
        public static int nav_view = 2131362434;
        public static int navigation_details = 2131362451;
        public static int navigation_home = 2131362476;
        public static int navigation_my_downloads = 2131362492;
        public static int playerActivity = 2131362543;
        public static int progressIndicator = 2131362546;
        /**
         * subtitle is id87, the last numbered id.
         */
        public static int subtitle = 2131362569;
        public static int textViewDeviceName = 2131362576;
        public static int textViewTitle = 2131362577;
        public static int title = 2131362579;
        public static int titleImage = 2131362581;
        public static int titleText = 2131362582;
        public static int topAppBar = 2131362610;
        public static int video_view = 2131362628;
    }

    public static final class IntegerRes {
        /**
         * columns and columnsExpanded are integer1 and integer2, one apart.
         */
        public static int columns = 2131427343;
        public static int columnsExpanded = 2131427344;
    }

    public static final class LayoutRes {
        /**
         * LayoutRes.cast_mini_controller is layout1 and main_layout is layout2. mr_chooser_dialog
         * and video_player are layout4 and layout5.
         */
        public static int cast_mini_controller = 2131558428;
        public static int main_layout = 2131558429;
        public static int mr_chooser_dialog = 2131558544;
        public static int video_player = 2131558609;
    }

    public static final class MipmapRes {
        /**
         * mainNavGraph is the number held by mipmap1 (2131689472).
         */
        public static int mainNavGraph = 2131689472;
    }

    public static final class PluralsRes {
        /**
         * daysRemaining is plurals1 (2131755011), and hoursRemaining is plurals9 (2131755019).
         */
        public static int daysRemaining = 2131755011;
        public static int hoursRemaining = 2131755019;
    }

    public static final class StringRes {
        /**
         * Upper-case names sort first, so the list is in name order, not value order.
         * ADD_PIN_SCREEN_SUBTITLE_BASE is 2131886107 (string156), while PIN_SCREEN_TITLE_BASE, two
         * lines below, is 2131886775 (string238).
         */
        public static int ADD_PIN_SCREEN_SUBTITLE_BASE = 2131886107;
        public static int ADD_PIN_SCREEN_SUBTITLE_WITH_REASON = 2131886112;
        public static int PIN_SCREEN_TITLE_BASE = 2131886775;
        public static int addPinTitle = 2131886121;
        public static int buttonLabel = 2131886128;
        public static int changePin = 2131886131;
        public static int changePinTitle = 2131886134;
        public static int confirmPinTitle = 2131886137;
        /**
         * custom_cast_receiver_id_title (2131886144, string13) is not the string group's
         * custom_cast_receiver_id_message (2131886140).
         */
        public static int custom_cast_receiver_id_title = 2131886144;
        public static int download_settings_action = 2131886180;
        /**
         * emptyCtaMessagePrefix (string55) and emptyCtaMessageSuffix (string73) are separate
         * values. The same holds for emptyTitlePrefix (2131886350, string8) and emptyTitleSuffix
         * (2131886353, string26).
         */
        public static int emptyCtaMessagePrefix = 2131886205;
        public static int emptyCtaMessageSuffix = 2131886212;
        public static int emptyDownloadsCta = 2131886256;
        public static int emptyDownloadsDescription = 2131886263;
        public static int emptyFavouritesCta = 2131886279;
        public static int emptyFavouritesDescription = 2131886322;
        public static int emptyFavouritesTitle = 2131886325;
        public static int emptyLiveCta = 2131886328;
        public static int emptyLiveDescription = 2131886331;
        public static int emptyLiveTitle = 2131886334;
        public static int emptyMoviesSeriesCta = 2131886337;
        public static int emptyMoviesSeriesDescription = 2131886341;
        public static int emptyMoviesSeriesTitle = 2131886344;
        public static int emptyNoCtaMessage = 2131886347;
        public static int emptyTitlePrefix = 2131886350;
        public static int emptyTitleSuffix = 2131886353;
        public static int enterCurrentPinSubtitle = 2131886356;
        public static int enterCurrentPinTitle = 2131886360;
        public static int enterPinDescription = 2131886363;
        public static int episode = 2131886366;
        public static int error_message = 2131886369;
        /**
         * firstButtonLabel (2131886372, string140) is unrelated in value to the string group's
         * playerControlsFirstButton (2131886797). fourthButtonLabel is string218 (2131886385).
         */
        public static int firstButtonLabel = 2131886372;
        public static int forgot_password = 2131886375;
        public static int forgot_pin_subtitle = 2131886379;
        public static int forgot_pin_title = 2131886382;
        public static int fourthButtonLabel = 2131886385;
        public static int helpBottomLinkTitle = 2131886388;
        public static int helpBottomLinkUrl = 2131886391;
        public static int helpTitle = 2131886394;
        public static int helpTopLinkTitle = 2131886399;
        public static int helpTopLinkUrl = 2131886402;
        public static int helpUrl = 2131886405;
        public static int heroLabel = 2131886408;
        public static int highlight_badge = 2131886411;
        public static int iconLabel = 2131886414;
        /**
         * incorrect_password is string99 (2131886436), and invalidPinError is string117
         * (2131886439).
         */
        public static int incorrect_password = 2131886436;
        public static int invalidPinError = 2131886439;
        public static int legal_title = 2131886500;
        public static int logoutCancel = 2131886510;
        public static int logoutConfirm = 2131886516;
        public static int logoutMessage = 2131886520;
        public static int logoutTitle = 2131886523;
        public static int logout_first_button = 2131886504;
        public static int logout_second_button = 2131886507;
        public static int movies = 2131886529;
        public static int myListTitle = 2131886532;
        public static int myNeonButtonLabel = 2131886535;
        public static int myNeonTitle = 2131886595;
        public static int next = 2131886706;
        public static int noSubsDescriptionEnd = 2131886709;
        public static int noSubsDescriptionHighlight = 2131886712;
        public static int noSubsDescriptionStart = 2131886715;
        public static int noSubsTitle = 2131886718;
        public static int notificationsDialogAlternateLabel = 2131886751;
        public static int notificationsDialogCommonLabel = 2131886760;
        public static int offline_button_text = 2131886763;
        public static int parentalControlsHeading = 2131886766;
        public static int parentalControlsTitle = 2131886769;
        public static int password_label = 2131886772;
        public static int pinEntrySubtitle = 2131886779;
        public static int pinEntryTitle = 2131886782;
        /**
         * pinMismatchError is string298 (2131886785), pinResetError is string5 (2131886790), and
         * pinValidationFailedError is string23 (2131886793). The names are grouped together, but
         * their numbered indices are scattered.
         */
        public static int pinMismatchError = 2131886785;
        public static int pinResetError = 2131886790;
        public static int pinValidationFailedError = 2131886793;
        public static int privacy_title = 2131886808;
        /**
         * privacy_url is string119 (2131886811), and terms_url further down is string132
         * (2131886882).
         */
        public static int privacy_url = 2131886811;
        public static int rail_list_label = 2131886814;
        public static int reenterPinDescription = 2131886817;
        public static int rentals = 2131886821;
        public static int requirePinManageProfileSubtitle = 2131886824;
        public static int requirePinManageProfileTitle = 2131886827;
        public static int requirePinSwitchProfileSubtitle = 2131886830;
        public static int requirePinSwitchProfileTitle = 2131886833;
        public static int resetPinTitle = 2131886836;
        /**
         * season (2131886840), season_button_label (2131886843), seasonAndEpisode (2131886846) and
         * seasonLabel (2131886849) are four distinct values three apart.
         */
        public static int season = 2131886840;
        public static int seasonAndEpisode = 2131886846;
        public static int seasonLabel = 2131886849;
        public static int season_button_label = 2131886843;
        /**
         * secondButtonLabel is string54 (2131886852), and thirdButtonLabel below is string150
         * (2131886885). Neither matches the player control values in the string group.
         */
        public static int secondButtonLabel = 2131886852;
        public static int setPin = 2131886855;
        public static int terms_title = 2131886876;
        public static int terms_url = 2131886882;
        public static int thirdButtonLabel = 2131886885;
    }

}
