/*
 * Holds Android resource ids as plain int tables in three nested classes: attribute ids, int
 * arrays built from those ids alongside small position values, and view ids. Nothing here
 * computes. Every field is public static but not final, so any caller can reassign one and every
 * later reader sees the change.
 */
package app.window;

public final class ResourceIds {

  /**
   * Twenty-six attribute ids in ascending order of value; each one also appears in at least one
   * StyleableIds array.
   */
  public static final class AttrIds {

    public static int attrSlot01 = 2130968615;

    public static int attrSlot02 = 2130968617;

    public static int attrSlot03 = 2130968628;

    public static int attrSlot04 = 2130968631;

    public static int attrSlot05 = 2130968855;

    public static int attrSlot06 = 2130968981;

    public static int attrSlot07 = 2130968982;

    public static int attrSlot08 = 2130969006;

    public static int attrSlot09 = 2130969007;

    public static int attrSlot10 = 2130969008;

    public static int attrSlot11 = 2130969057;

    public static int attrSlot12 = 2130969058;

    public static int attrSlot13 = 2130969059;

    public static int attrSlot14 = 2130969444;

    public static int attrSlot15 = 2130969471;

    public static int attrSlot16 = 2130969521;

    public static int attrSlot17 = 2130969522;

    public static int attrSlot18 = 2130969569;

    public static int attrSlot19 = 2130969570;

    public static int attrSlot20 = 2130969571;

    public static int attrSlot21 = 2130969572;

    public static int attrSlot22 = 2130969573;

    public static int attrSlot23 = 2130969574;

    public static int attrSlot24 = 2130969575;

    public static int attrSlot25 = 2130969601;

    public static int attrSlot26 = 2130969650;

  }


  /**
   * Each array lists AttrIds values in ascending order.
   */
  public static final class StyleableIds {

    /**
     * Twelve ids: attrSlot04, attrSlot11, attrSlot14, attrSlot18 to attrSlot24, attrSlot25 and
     * attrSlot26, in that order.
     */
    public static int[] flagStyleables = {2130968631, 2130969057, 2130969444, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969601, 2130969650};

    /**
     * valueE to valueM give 0 to 8 and valueA to valueC give 9 to 11, spanning 0 to 11 like the
     * twelve entries of flagStyleables; valueN to valueP repeat 9 to 11.
     */
    public static int valueA = 9;

    public static int valueB = 10;

    public static int valueC = 11;

    public static int valueE = 0;

    public static int valueF = 1;

    public static int valueG = 2;

    public static int valueH = 3;

    public static int valueI = 4;

    public static int valueJ = 5;

    public static int valueK = 6;

    public static int valueL = 7;

    public static int valueM = 8;

    public static int valueN = 9;

    public static int valueO = 10;

    public static int valueP = 11;

    /**
     * Shares attrSlot04, attrSlot18 to attrSlot24 and attrSlot26 with flagStyleables, and adds
     * attrSlot05, attrSlot12 and attrSlot13.
     */
    public static int[] layoutStyleables = {2130968631, 2130968855, 2130969058, 2130969059, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969650};

    /**
     * The lower-case fields restart at 0 in runs of two (B to C, E to F), five (H to L), three (N
     * to P) and nine (R to Z).
     */
    public static int valueLowerB = 0;

    public static int valueLowerC = 1;

    public static int valueLowerE = 0;

    public static int valueLowerF = 1;

    public static int valueLowerH = 0;

    public static int valueLowerI = 1;

    public static int valueLowerJ = 2;

    public static int valueLowerK = 3;

    public static int valueLowerL = 4;

    public static int valueLowerN = 0;

    public static int valueLowerO = 1;

    public static int valueLowerP = 2;

    public static int valueLowerR = 0;

    public static int valueLowerS = 1;

    public static int valueLowerT = 2;

    public static int valueLowerU = 3;

    public static int valueLowerV = 4;

    public static int valueLowerW = 5;

    public static int valueLowerX = 6;

    public static int valueLowerY = 7;

    public static int valueLowerZ = 8;

    public static int[] modeStyleables = {2130969471, 2130969521, 2130969522};

    public static int[] splitStyleables = {2130968628, 2130969650};

    public static int[] themeStyleables = {2130968981, 2130968982, 2130969006, 2130969007, 2130969008};

    public static int[] windowStyleables = {2130968615, 2130968617};

  }


  /**
   * Thirteen view ids in ascending order of value.
   */
  public static final class ViewIds {

    public static int viewIdSlot01 = 2131361886;

    public static int viewIdSlot02 = 2131361893;

    public static int viewIdSlot03 = 2131361894;

    public static int viewIdSlot04 = 2131361895;

    public static int viewIdSlot05 = 2131361897;

    public static int viewIdSlot06 = 2131361928;

    public static int viewIdSlot07 = 2131362060;

    public static int viewIdSlot08 = 2131362139;

    public static int viewIdSlot09 = 2131362215;

    public static int viewIdSlot10 = 2131362217;

    public static int viewIdSlot11 = 2131362400;

    public static int viewIdSlot12 = 2131362465;

    public static int viewIdSlot13 = 2131362609;

  }

}
