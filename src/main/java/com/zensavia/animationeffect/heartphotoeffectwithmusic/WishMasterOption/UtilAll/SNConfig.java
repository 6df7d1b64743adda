package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.ImageItem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Main_item;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Offline;

import java.util.ArrayList;

/**
 * The wishes' shared state: the built-in items (offdata), the server's items (imgmain) and
 * categories (mainn), and whether the server's answer is in use (islive) or the built-in one
 * (islocal). BASE_URL, the wishes server's address, is a setting that a run points at its server.
 */
public class SNConfig {
    public static String BASE_URL = "http://api.example/";
    public static ArrayList<Offline> offdata = new ArrayList<>();
    public static ArrayList<ImageItem> imgmain = new ArrayList<>();
    public static ArrayList<Main_item> mainn = new ArrayList<>();
    public static boolean islive = false;
    public static boolean islocal = true;
}
