/*
 * Keeps one Uri in a static field, shared across the whole process.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.net.Uri;

public class Glob {
    public static Uri path;
}
