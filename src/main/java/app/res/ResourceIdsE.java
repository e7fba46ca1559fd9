/*
 * Defines 192 int constants, each with a distinct value between 2131296691 and 2131297040. All but
 * three form one unbroken run from 2131296852 to 2131297040; viewIda, viewIdb and viewIdc sit
 * below that run. As static final fields set from literals, they are compile-time constants that
 * Java copies into callers, so another class sees a changed value only after it is recompiled. The
 * constants can also serve as switch case labels. Numeric order follows the name groups, with
 * lowercase before uppercase for each suffix, not the order of the lines in the source.
 */
package app.res;

/** View id resource ids. */
public final class ResourceIdsE {
    /**
     * viewIdA to viewIdZ take 2131296875 to 2131296900, following viewIdz at 2131296874 without a
     * gap.
     */
    public static final int viewIdA = 2131296875;

    public static final int viewIdB = 2131296876;

    public static final int viewIdC = 2131296877;

    public static final int viewIdD = 2131296878;

    public static final int viewIdE = 2131296879;

    public static final int viewIdF = 2131296880;

    public static final int viewIdG = 2131296881;

    public static final int viewIdH = 2131296882;

    public static final int viewIdI = 2131296883;

    public static final int viewIdJ = 2131296884;

    public static final int viewIdK = 2131296885;

    public static final int viewIdL = 2131296886;

    public static final int viewIdM = 2131296887;

    public static final int viewIdN = 2131296888;

    public static final int viewIdO = 2131296889;

    public static final int viewIdP = 2131296890;

    public static final int viewIdQ = 2131296891;

    public static final int viewIdR = 2131296892;

    public static final int viewIdS = 2131296893;

    public static final int viewIdT = 2131296894;

    public static final int viewIdU = 2131296895;

    public static final int viewIdV = 2131296896;

    public static final int viewIdW = 2131296897;

    public static final int viewIdX = 2131296898;

    public static final int viewIdY = 2131296899;

    public static final int viewIdZ = 2131296900;

    /**
     * viewIda is the lowest value in the class, 2131296691, which is 161 below the start of the
     * main run at 2131296852; no other field here holds a value next to it.
     */
    public static final int viewIda = 2131296691;

    /**
     * The uppercase suffix 0 names take 2131296927 to 2131296952, directly after viewIdz0 at
     * 2131296926.
     */
    public static final int viewIdA0 = 2131296927;

    public static final int viewIdB0 = 2131296928;

    public static final int viewIdC0 = 2131296929;

    public static final int viewIdD0 = 2131296930;

    public static final int viewIdE0 = 2131296931;

    public static final int viewIdF0 = 2131296932;

    public static final int viewIdG0 = 2131296933;

    public static final int viewIdH0 = 2131296934;

    public static final int viewIdI0 = 2131296935;

    public static final int viewIdJ0 = 2131296936;

    public static final int viewIdK0 = 2131296937;

    public static final int viewIdL0 = 2131296938;

    public static final int viewIdM0 = 2131296939;

    public static final int viewIdN0 = 2131296940;

    public static final int viewIdO0 = 2131296941;

    public static final int viewIdP0 = 2131296942;

    public static final int viewIdQ0 = 2131296943;

    public static final int viewIdR0 = 2131296944;

    public static final int viewIdS0 = 2131296945;

    public static final int viewIdT0 = 2131296946;

    public static final int viewIdU0 = 2131296947;

    public static final int viewIdV0 = 2131296948;

    public static final int viewIdW0 = 2131296949;

    public static final int viewIdX0 = 2131296950;

    public static final int viewIdY0 = 2131296951;

    public static final int viewIdZ0 = 2131296952;

    /**
     * viewIda0 through viewIdz0 take 2131296901 to 2131296926, one past viewIdZ at 2131296900.
     */
    public static final int viewIda0 = 2131296901;

    /**
     * viewIdb and viewIdc, at 2131296713 and 2131296714, form an adjacent pair outside the main
     * run, 22 above viewIda.
     */
    public static final int viewIdb = 2131296713;

    public static final int viewIdb0 = 2131296902;

    public static final int viewIdc = 2131296714;

    public static final int viewIdc0 = 2131296903;

    /**
     * The main run starts with viewIdd at 2131296852. For d through z, each plain lowercase name
     * and its suffix 0 twin on the next line differ by 52, so viewIdd0 is 2131296904.
     */
    public static final int viewIdd = 2131296852;

    public static final int viewIdd0 = 2131296904;

    public static final int viewIde = 2131296853;

    public static final int viewIde0 = 2131296905;

    public static final int viewIdf = 2131296854;

    public static final int viewIdf0 = 2131296906;

    public static final int viewIdg = 2131296855;

    public static final int viewIdg0 = 2131296907;

    public static final int viewIdh = 2131296856;

    public static final int viewIdh0 = 2131296908;

    public static final int viewIdi = 2131296857;

    public static final int viewIdi0 = 2131296909;

    public static final int viewIdj = 2131296858;

    public static final int viewIdj0 = 2131296910;

    public static final int viewIdk = 2131296859;

    public static final int viewIdk0 = 2131296911;

    public static final int viewIdl = 2131296860;

    public static final int viewIdl0 = 2131296912;

    public static final int viewIdm = 2131296861;

    public static final int viewIdm0 = 2131296913;

    public static final int viewIdn = 2131296862;

    public static final int viewIdn0 = 2131296914;

    public static final int viewIdo = 2131296863;

    public static final int viewIdo0 = 2131296915;

    public static final int viewIdp = 2131296864;

    public static final int viewIdp0 = 2131296916;

    /**
     * Another example of that step: viewIdq at 2131296865 plus 52 gives viewIdq0 at 2131296917.
     */
    public static final int viewIdq = 2131296865;

    public static final int viewIdq0 = 2131296917;

    public static final int viewIdr = 2131296866;

    public static final int viewIdr0 = 2131296918;

    public static final int viewIds = 2131296867;

    public static final int viewIds0 = 2131296919;

    public static final int viewIdt = 2131296868;

    public static final int viewIdt0 = 2131296920;

    public static final int viewIdu = 2131296869;

    public static final int viewIdu0 = 2131296921;

    public static final int viewIdv = 2131296870;

    public static final int viewIdv0 = 2131296922;

    public static final int viewIdw = 2131296871;

    public static final int viewIdw0 = 2131296923;

    public static final int viewIdx = 2131296872;

    public static final int viewIdx0 = 2131296924;

    public static final int viewIdy = 2131296873;

    public static final int viewIdy0 = 2131296925;

    /**
     * viewIdz at 2131296874 ends the plain lowercase names just before viewIdA, and viewIdz0 at
     * 2131296926 ends the suffix 0 lowercase names just before viewIdA0.
     */
    public static final int viewIdz = 2131296874;

    public static final int viewIdz0 = 2131296926;

    /**
     * Lowercase suffix 1 names a through z take 2131296953 to 2131296978, after viewIdZ0 at
     * 2131296952; from this line to the end of the class, source order and numeric order agree.
     */
    public static final int viewIda1 = 2131296953;

    public static final int viewIdb1 = 2131296954;

    public static final int viewIdc1 = 2131296955;

    public static final int viewIdd1 = 2131296956;

    public static final int viewIde1 = 2131296957;

    public static final int viewIdf1 = 2131296958;

    public static final int viewIdg1 = 2131296959;

    public static final int viewIdh1 = 2131296960;

    public static final int viewIdi1 = 2131296961;

    public static final int viewIdj1 = 2131296962;

    public static final int viewIdk1 = 2131296963;

    public static final int viewIdl1 = 2131296964;

    public static final int viewIdm1 = 2131296965;

    public static final int viewIdn1 = 2131296966;

    public static final int viewIdo1 = 2131296967;

    public static final int viewIdp1 = 2131296968;

    public static final int viewIdq1 = 2131296969;

    public static final int viewIdr1 = 2131296970;

    public static final int viewIds1 = 2131296971;

    public static final int viewIdt1 = 2131296972;

    public static final int viewIdu1 = 2131296973;

    public static final int viewIdv1 = 2131296974;

    public static final int viewIdw1 = 2131296975;

    public static final int viewIdx1 = 2131296976;

    public static final int viewIdy1 = 2131296977;

    public static final int viewIdz1 = 2131296978;

    /**
     * viewIdA1 through viewIdZ1 continue at 2131296979 to 2131297004, one past viewIdz1.
     */
    public static final int viewIdA1 = 2131296979;

    public static final int viewIdB1 = 2131296980;

    public static final int viewIdC1 = 2131296981;

    public static final int viewIdD1 = 2131296982;

    public static final int viewIdE1 = 2131296983;

    public static final int viewIdF1 = 2131296984;

    public static final int viewIdG1 = 2131296985;

    public static final int viewIdH1 = 2131296986;

    public static final int viewIdI1 = 2131296987;

    public static final int viewIdJ1 = 2131296988;

    public static final int viewIdK1 = 2131296989;

    public static final int viewIdL1 = 2131296990;

    public static final int viewIdM1 = 2131296991;

    public static final int viewIdN1 = 2131296992;

    public static final int viewIdO1 = 2131296993;

    public static final int viewIdP1 = 2131296994;

    public static final int viewIdQ1 = 2131296995;

    public static final int viewIdR1 = 2131296996;

    public static final int viewIdS1 = 2131296997;

    public static final int viewIdT1 = 2131296998;

    public static final int viewIdU1 = 2131296999;

    public static final int viewIdV1 = 2131297000;

    public static final int viewIdW1 = 2131297001;

    public static final int viewIdX1 = 2131297002;

    public static final int viewIdY1 = 2131297003;

    public static final int viewIdZ1 = 2131297004;

    /**
     * Lowercase suffix 2 names run from 2131297005 to 2131297030; each group of 26 letters spans
     * 26 values, so viewIdz2 equals viewIda2 plus 25.
     */
    public static final int viewIda2 = 2131297005;

    public static final int viewIdb2 = 2131297006;

    public static final int viewIdc2 = 2131297007;

    public static final int viewIdd2 = 2131297008;

    public static final int viewIde2 = 2131297009;

    public static final int viewIdf2 = 2131297010;

    public static final int viewIdg2 = 2131297011;

    public static final int viewIdh2 = 2131297012;

    public static final int viewIdi2 = 2131297013;

    public static final int viewIdj2 = 2131297014;

    public static final int viewIdk2 = 2131297015;

    public static final int viewIdl2 = 2131297016;

    public static final int viewIdm2 = 2131297017;

    public static final int viewIdn2 = 2131297018;

    public static final int viewIdo2 = 2131297019;

    public static final int viewIdp2 = 2131297020;

    public static final int viewIdq2 = 2131297021;

    public static final int viewIdr2 = 2131297022;

    public static final int viewIds2 = 2131297023;

    public static final int viewIdt2 = 2131297024;

    public static final int viewIdu2 = 2131297025;

    public static final int viewIdv2 = 2131297026;

    public static final int viewIdw2 = 2131297027;

    public static final int viewIdx2 = 2131297028;

    public static final int viewIdy2 = 2131297029;

    public static final int viewIdz2 = 2131297030;

    /**
     * The uppercase suffix 2 names stop at J, ten fields from 2131297031 to 2131297040.
     */
    public static final int viewIdA2 = 2131297031;

    public static final int viewIdB2 = 2131297032;

    public static final int viewIdC2 = 2131297033;

    public static final int viewIdD2 = 2131297034;

    public static final int viewIdE2 = 2131297035;

    public static final int viewIdF2 = 2131297036;

    public static final int viewIdG2 = 2131297037;

    public static final int viewIdH2 = 2131297038;

    public static final int viewIdI2 = 2131297039;

    /**
     * viewIdJ2 holds the highest value, 2131297040; 2131297040 minus 2131296852 plus one is 189,
     * the number of fields from viewIdd onward, so that run has no holes.
     */
    public static final int viewIdJ2 = 2131297040;
}
