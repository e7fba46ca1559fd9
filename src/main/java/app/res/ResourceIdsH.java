/*
 * Defines 125 int constants, each with a distinct value. Every value from 2131820753 to 2131820876
 * belongs to exactly one field, except 2131820839 to 2131820841, which none holds. stringa,
 * stringb, stringc and stringd lie below that span. As static final fields set from literals, they
 * are compile-time constants copied into callers, which must be recompiled to see a changed value.
 * Source order and numeric order differ throughout, so a field's numeric neighbour is often
 * declared far from it.
 */
package app.res;

/** String resource ids. */
public final class ResourceIdsH {
    /**
     * stringA to stringZ take 2131820775 to 2131820800, directly after string20 at 2131820774.
     */
    public static final int stringA = 2131820775;

    public static final int stringB = 2131820776;

    public static final int stringC = 2131820777;

    public static final int stringD = 2131820778;

    public static final int stringE = 2131820779;

    public static final int stringF = 2131820780;

    public static final int stringG = 2131820781;

    public static final int stringH = 2131820782;

    public static final int stringI = 2131820783;

    public static final int stringJ = 2131820784;

    public static final int stringK = 2131820785;

    public static final int stringL = 2131820786;

    public static final int stringM = 2131820787;

    public static final int stringN = 2131820788;

    public static final int stringO = 2131820789;

    public static final int stringP = 2131820790;

    public static final int stringQ = 2131820791;

    public static final int stringR = 2131820792;

    public static final int stringS = 2131820793;

    public static final int stringT = 2131820794;

    public static final int stringU = 2131820795;

    public static final int stringV = 2131820796;

    public static final int stringW = 2131820797;

    public static final int stringX = 2131820798;

    public static final int stringY = 2131820799;

    public static final int stringZ = 2131820800;

    /**
     * stringa, at 2131820571, is the lowest value in the class.
     */
    public static final int stringa = 2131820571;

    /**
     * stringc at 2131820706 and stringd at 2131820734 are 28 apart, and no other field here holds
     * a value next to either.
     */
    public static final int stringc = 2131820706;

    public static final int stringd = 2131820734;

    /**
     * Only a through d carry suffix 0 in lowercase, taking 2131820801 to 2131820804 just after
     * stringZ.
     */
    public static final int stringa0 = 2131820801;

    public static final int stringb0 = 2131820802;

    public static final int stringc0 = 2131820803;

    public static final int stringd0 = 2131820804;

    /**
     * strings, 2131820767, falls between string14 at 2131820766 and string15 at 2131820768, not
     * among the letters declared around it.
     */
    public static final int strings = 2131820767;

    /**
     * stringb, 2131820574, is three above stringa.
     */
    public static final int stringb = 2131820574;

    /**
     * stringu, 2131820769, likewise sits between string15 and string16 at 2131820770.
     */
    public static final int stringu = 2131820769;

    /**
     * stringA0 through stringL0 take 2131820827 to 2131820838, starting one past string12_1 at
     * 2131820826.
     */
    public static final int stringA0 = 2131820827;

    public static final int stringB0 = 2131820828;

    public static final int stringC0 = 2131820829;

    public static final int stringD0 = 2131820830;

    public static final int stringE0 = 2131820831;

    public static final int stringF0 = 2131820832;

    public static final int stringG0 = 2131820833;

    public static final int stringH0 = 2131820834;

    public static final int stringI0 = 2131820835;

    public static final int stringJ0 = 2131820836;

    public static final int stringK0 = 2131820837;

    public static final int stringL0 = 2131820838;

    /**
     * stringM0 resumes at 2131820842, four above stringL0 rather than one, and the run continues
     * to stringZ0 at 2131820855.
     */
    public static final int stringM0 = 2131820842;

    public static final int stringN0 = 2131820843;

    public static final int stringO0 = 2131820844;

    public static final int stringP0 = 2131820845;

    public static final int stringQ0 = 2131820846;

    public static final int stringR0 = 2131820847;

    public static final int stringS0 = 2131820848;

    public static final int stringT0 = 2131820849;

    public static final int stringU0 = 2131820850;

    public static final int stringV0 = 2131820851;

    public static final int stringW0 = 2131820852;

    public static final int stringX0 = 2131820853;

    public static final int stringY0 = 2131820854;

    public static final int stringZ0 = 2131820855;

    /**
     * Lowercase suffix 1 values begin at 2131820856, one past stringZ0.
     */
    public static final int stringa1 = 2131820856;

    public static final int stringb1 = 2131820857;

    public static final int stringc1 = 2131820858;

    public static final int stringd1 = 2131820859;

    public static final int stringe1 = 2131820860;

    /**
     * stringg1 is 2131820862, two above stringe1; the value between them, 2131820861, belongs to
     * string2_1_1.
     */
    public static final int stringg1 = 2131820862;

    public static final int stringh1 = 2131820863;

    public static final int stringi1 = 2131820864;

    public static final int stringj1 = 2131820865;

    public static final int stringk1 = 2131820866;

    public static final int stringl1 = 2131820867;

    public static final int stringm1 = 2131820868;

    public static final int stringn1 = 2131820869;

    /**
     * stringq1 is 2131820872, three above stringn1, because string13_1 and string14_1 hold
     * 2131820870 and 2131820871; stringu1, at 2131820876, is the highest value in the class.
     */
    public static final int stringq1 = 2131820872;

    public static final int stringr1 = 2131820873;

    public static final int strings1 = 2131820874;

    public static final int stringt1 = 2131820875;

    public static final int stringu1 = 2131820876;

    /**
     * string1 starts the main span at 2131820753, and string1 through string14 take one value each
     * up to 2131820766.
     */
    public static final int string1 = 2131820753;

    public static final int string2 = 2131820754;

    public static final int string3 = 2131820755;

    public static final int string4 = 2131820756;

    public static final int string5 = 2131820757;

    public static final int string6 = 2131820758;

    public static final int string7 = 2131820759;

    public static final int string8 = 2131820760;

    public static final int string9 = 2131820761;

    public static final int string10 = 2131820762;

    public static final int string11 = 2131820763;

    public static final int string12 = 2131820764;

    public static final int string13 = 2131820765;

    public static final int string14 = 2131820766;

    /**
     * string15 skips 2131820767, which strings holds, and string16 skips 2131820769, which stringu
     * holds.
     */
    public static final int string15 = 2131820768;

    public static final int string16 = 2131820770;

    public static final int string17 = 2131820771;

    public static final int string18 = 2131820772;

    public static final int string19 = 2131820773;

    public static final int string20 = 2131820774;

    /**
     * The numbered pairs run from 2131820805 to 2131820826, each _0 directly followed by its _1,
     * so stringN_0 equals 2131820805 plus 2 times (N minus 2); for example, string7_0 is
     * 2131820815.
     */
    public static final int string2_0 = 2131820805;

    public static final int string2_1 = 2131820806;

    public static final int string3_0 = 2131820807;

    public static final int string3_1 = 2131820808;

    public static final int string4_0 = 2131820809;

    public static final int string4_1 = 2131820810;

    public static final int string5_0 = 2131820811;

    public static final int string5_1 = 2131820812;

    public static final int string6_0 = 2131820813;

    public static final int string6_1 = 2131820814;

    public static final int string7_0 = 2131820815;

    public static final int string7_1 = 2131820816;

    public static final int string8_0 = 2131820817;

    public static final int string8_1 = 2131820818;

    public static final int string9_0 = 2131820819;

    public static final int string9_1 = 2131820820;

    public static final int string10_0 = 2131820821;

    public static final int string10_1 = 2131820822;

    public static final int string11_0 = 2131820823;

    public static final int string11_1 = 2131820824;

    public static final int string12_0 = 2131820825;

    public static final int string12_1 = 2131820826;

    /**
     * string13_1 and string14_1 have no _0 partner in this class and sit at 2131820870 and
     * 2131820871, between stringn1 and stringq1.
     */
    public static final int string13_1 = 2131820870;

    public static final int string14_1 = 2131820871;

    /**
     * string2_1_1, at 2131820861, fills the slot between stringe1 and stringg1 rather than lying
     * next to string2_1 at 2131820806.
     */
    public static final int string2_1_1 = 2131820861;
}
