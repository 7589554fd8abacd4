// Stand-in for the maker's ad library (ad.my.network, not served here): the shared more-apps lists and the last tapped entry.
package ad.my.network;

import java.util.ArrayList;

public class MoreAppsData {
    /** Store links of the other apps; same order as appIcons. */
    public static ArrayList<String> appLinks = new ArrayList<String>();
    /** Icon URIs of the other apps; same order as appLinks. */
    public static ArrayList<String> appIcons = new ArrayList<String>();
    public static int selectedPosition;
    public static String selectedLink;
}
