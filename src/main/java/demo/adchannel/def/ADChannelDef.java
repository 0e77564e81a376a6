/*
 * String keys naming the ad channels; the fields are static but not final, so code can reassign
 * them.
 */
package demo.adchannel.def;

public class ADChannelDef {
    public static String TOPON = "topon";
    public static String VIVO = "vivo";
    public static String SIGMOB = "sigmob";
    public static String GDT = "gdt";
    public static String CSJ = "csj";
    public static String KS = "ks";
    public static String DEEPLINK = "deeplink";
}
