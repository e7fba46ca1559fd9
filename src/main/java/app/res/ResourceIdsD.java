/*
 * Defines 117 int constants whose values fill one unbroken range, 2131231165 to 2131231281, with
 * no value repeated. Each field is static final and set from a literal, so Java treats it as a
 * compile-time constant. Other classes copy the number into their own class files, so a changed
 * value reaches them only after they are recompiled, and the fields can serve as switch case
 * labels. Numeric order follows the name groups rather than source order: plain lowercase names
 * come first, then plain uppercase, then lowercase and uppercase with suffix 0, then lowercase
 * with suffix 1.
 */
package app.res;

/** Drawable resource ids. */
public final class ResourceIdsD {
    /**
     * drawableA through drawableZ take 2131231191 to 2131231216, one apart; drawableA sits exactly
     * one above drawablez, so the uppercase letters continue the lowercase run without a gap.
     */
    public static final int drawableA = 2131231191;

    public static final int drawableB = 2131231192;

    public static final int drawableC = 2131231193;

    public static final int drawableD = 2131231194;

    public static final int drawableE = 2131231195;

    public static final int drawableF = 2131231196;

    public static final int drawableG = 2131231197;

    public static final int drawableH = 2131231198;

    public static final int drawableI = 2131231199;

    public static final int drawableJ = 2131231200;

    public static final int drawableK = 2131231201;

    public static final int drawableL = 2131231202;

    public static final int drawableM = 2131231203;

    public static final int drawableN = 2131231204;

    public static final int drawableO = 2131231205;

    public static final int drawableP = 2131231206;

    public static final int drawableQ = 2131231207;

    public static final int drawableR = 2131231208;

    public static final int drawableS = 2131231209;

    public static final int drawableT = 2131231210;

    public static final int drawableU = 2131231211;

    public static final int drawableV = 2131231212;

    public static final int drawableW = 2131231213;

    public static final int drawableX = 2131231214;

    public static final int drawableY = 2131231215;

    public static final int drawableZ = 2131231216;

    /**
     * drawablea holds the lowest value in the class, 2131231165; drawableb through drawablez
     * follow it one apart and end at 2131231190.
     */
    public static final int drawablea = 2131231165;

    /**
     * The uppercase names with suffix 0 take 2131231243 to 2131231268, picking up right after
     * drawablez0 at 2131231242.
     */
    public static final int drawableA0 = 2131231243;

    public static final int drawableB0 = 2131231244;

    public static final int drawableC0 = 2131231245;

    public static final int drawableD0 = 2131231246;

    public static final int drawableE0 = 2131231247;

    public static final int drawableF0 = 2131231248;

    public static final int drawableG0 = 2131231249;

    public static final int drawableH0 = 2131231250;

    public static final int drawableI0 = 2131231251;

    public static final int drawableJ0 = 2131231252;

    public static final int drawableK0 = 2131231253;

    public static final int drawableL0 = 2131231254;

    public static final int drawableM0 = 2131231255;

    public static final int drawableN0 = 2131231256;

    public static final int drawableO0 = 2131231257;

    public static final int drawableP0 = 2131231258;

    public static final int drawableQ0 = 2131231259;

    public static final int drawableR0 = 2131231260;

    public static final int drawableS0 = 2131231261;

    public static final int drawableT0 = 2131231262;

    public static final int drawableU0 = 2131231263;

    public static final int drawableV0 = 2131231264;

    public static final int drawableW0 = 2131231265;

    public static final int drawableX0 = 2131231266;

    public static final int drawableY0 = 2131231267;

    public static final int drawableZ0 = 2131231268;

    /**
     * drawablea0 through drawablez0 occupy 2131231217 to 2131231242, starting one past drawableZ
     * at 2131231216.
     */
    public static final int drawablea0 = 2131231217;

    /**
     * From here the source alternates each plain lowercase name with its suffix 0 twin, so
     * adjacent lines differ by 52: drawableb is 2131231166 and drawableb0 is 2131231218.
     */
    public static final int drawableb = 2131231166;

    public static final int drawableb0 = 2131231218;

    public static final int drawablec = 2131231167;

    public static final int drawablec0 = 2131231219;

    /**
     * The same step holds down the list: drawabled at 2131231168 plus 52 gives drawabled0 at
     * 2131231220.
     */
    public static final int drawabled = 2131231168;

    public static final int drawabled0 = 2131231220;

    public static final int drawablee = 2131231169;

    public static final int drawablee0 = 2131231221;

    public static final int drawablef = 2131231170;

    public static final int drawablef0 = 2131231222;

    public static final int drawableg = 2131231171;

    public static final int drawableg0 = 2131231223;

    public static final int drawableh = 2131231172;

    public static final int drawableh0 = 2131231224;

    public static final int drawablei = 2131231173;

    public static final int drawablei0 = 2131231225;

    public static final int drawablej = 2131231174;

    public static final int drawablej0 = 2131231226;

    public static final int drawablek = 2131231175;

    public static final int drawablek0 = 2131231227;

    public static final int drawablel = 2131231176;

    public static final int drawablel0 = 2131231228;

    public static final int drawablem = 2131231177;

    public static final int drawablem0 = 2131231229;

    public static final int drawablen = 2131231178;

    public static final int drawablen0 = 2131231230;

    public static final int drawableo = 2131231179;

    public static final int drawableo0 = 2131231231;

    public static final int drawablep = 2131231180;

    public static final int drawablep0 = 2131231232;

    public static final int drawableq = 2131231181;

    public static final int drawableq0 = 2131231233;

    public static final int drawabler = 2131231182;

    public static final int drawabler0 = 2131231234;

    public static final int drawables = 2131231183;

    public static final int drawables0 = 2131231235;

    public static final int drawablet = 2131231184;

    public static final int drawablet0 = 2131231236;

    public static final int drawableu = 2131231185;

    public static final int drawableu0 = 2131231237;

    public static final int drawablev = 2131231186;

    public static final int drawablev0 = 2131231238;

    public static final int drawablew = 2131231187;

    public static final int drawablew0 = 2131231239;

    public static final int drawablex = 2131231188;

    public static final int drawablex0 = 2131231240;

    public static final int drawabley = 2131231189;

    public static final int drawabley0 = 2131231241;

    /**
     * drawablez closes the plain lowercase run at 2131231190, and drawablez0 closes the suffix 0
     * lowercase run at 2131231242.
     */
    public static final int drawablez = 2131231190;

    public static final int drawablez0 = 2131231242;

    /**
     * The suffix 1 names cover only a through m, thirteen fields at 2131231269 to 2131231281,
     * directly after drawableZ0.
     */
    public static final int drawablea1 = 2131231269;

    public static final int drawableb1 = 2131231270;

    public static final int drawablec1 = 2131231271;

    public static final int drawabled1 = 2131231272;

    public static final int drawablee1 = 2131231273;

    public static final int drawablef1 = 2131231274;

    public static final int drawableg1 = 2131231275;

    public static final int drawableh1 = 2131231276;

    public static final int drawablei1 = 2131231277;

    public static final int drawablej1 = 2131231278;

    public static final int drawablek1 = 2131231279;

    public static final int drawablel1 = 2131231280;

    /**
     * drawablem1 holds the highest value, 2131231281; 2131231281 minus 2131231165 plus one is 117,
     * matching the field count, so the range has no holes.
     */
    public static final int drawablem1 = 2131231281;
}
