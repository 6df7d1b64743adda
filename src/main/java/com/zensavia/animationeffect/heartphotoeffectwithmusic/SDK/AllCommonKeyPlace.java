/*
 * Process-wide static holders for a flag string and five AppModel lists. Each list starts empty
 * when the class loads, and the lists have no synchronisation.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import java.util.ArrayList;

public class AllCommonKeyPlace {
    public static String flag;
    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();
    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();
}
