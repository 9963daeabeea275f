/*
 * Holds integer attribute ids and, in Styleable, arrays that group those ids with index constants
 * giving each attribute's position. A caller requests a set of attributes with an array and then
 * reads each value by its index constant, so every index must match the array order. Each array
 * lists its ids in ascending order.
 */
package app.ui.res;

public final class ResourceIds
{

    // Attribute ids, each named after its hex value.
    public static final class AttrIds
    {
        /**
         * These values are repeated as literals in the Styleable arrays, so a change here does not
         * carry over to them.
         */
        public static int id_7f040002 = 2130968578;
        public static int id_7f04003d = 2130968637;
        public static int id_7f04018b = 2130968971;
        public static int id_7f0401bc = 2130969020;
        public static int id_7f0401c4 = 2130969028;
        public static int id_7f040270 = 2130969200;
        public static int id_7f04030a = 2130969354;
        public static int id_7f04033f = 2130969407;
        public static int id_7f04036e = 2130969454;
        public static int id_7f04036f = 2130969455;
        public static int id_7f040370 = 2130969456;
        public static int id_7f040371 = 2130969457;
        public static int id_7f040372 = 2130969458;
        public static int id_7f04039b = 2130969499;
        public static int id_7f0403a2 = 2130969506;
        public static int id_7f0403f1 = 2130969585;
        public static int id_7f0404a9 = 2130969769;
    }

    // Attribute sets, each named after its first app attribute; an index constant
    // is named after its set and the hex id of the attribute at that index.
    public static final class Styleable
    {
        /**
         * The index constants below point into this array: group_7f04018b_7f0401bc is 2, and
         * element 2 is 2130969020, the value of AttrIds.id_7f0401bc.
         */
        public static int[] group_7f04018b = {
                16842960, 2130968971, 2130969020, 2130969028,
                2130969200, 2130969454, 2130969455, 2130969456,
                2130969457, 2130969458, 2130969499
        };
        /**
         * Element 1 of group_7f0403a2 is 16842960, the same value that sits at element 0 of
         * group_7f04018b.
         */
        public static int group_7f0403a2_010100d0 = 1;

        public static int[] group_7f04003d = {16842755, 16843245, 2130968637, 2130969407};
        public static int group_7f0403a2_7f0403a2 = 2;
        public static int group_7f04018b_7f04018b = 1;
        public static int group_7f04018b_7f0401bc = 2;
        public static int group_7f04018b_7f0401c4 = 3;
        public static int group_7f04018b_7f040270 = 4;
        public static int group_7f04018b_7f04036e = 5;
        public static int group_7f04018b_7f04036f = 6;
        public static int group_7f04018b_7f040370 = 7;
        public static int group_7f04018b_7f040371 = 8;
        public static int group_7f04018b_7f040372 = 9;
        public static int group_7f04018b_7f04039b = 10;
        public static int[] group_7f040002 = {16844014, 2130968578, 2130969354, 2130969769};

        public static int[] group_7f0403f1 = {2130969585};
        public static int[] group_7f0403a2 = {16842753, 16842960, 2130969506};
        public static int group_7f04003d_010101ed = 1;
        public static int group_7f04003d_7f04003d = 2;
        public static int group_7f04003d_7f04033f = 3;
        public static int group_7f040002_7f040002 = 1;
        public static int group_7f040002_7f04030a = 2;
        public static int group_7f040002_7f0404a9 = 3;

        /**
         * Each index 0 here points at the first element of its array; group_7f0403f1 has one
         * element, so 0 is its only valid index.
         */
        public static int group_7f04018b_010100d0 = 0;
        public static int group_7f04003d_01010003 = 0;
        public static int group_7f040002_010104ee = 0;
        public static int group_7f0403f1_7f0403f1 = 0;
        public static int group_7f0403a2_01010001 = 0;
    }
}
