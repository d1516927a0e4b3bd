/*
 * Holds one grid entry: a drawable resource id, a text label and the owning SelectGifActivity.
 */
package com.solrevel.gif;

public class GifItem {
    int resId;
    String label;
    final SelectGifActivity activity;
    GifItem(SelectGifActivity activityParam, int resId, String label) {
        activity = activityParam;
        this.resId = resId;
        this.label = label;
    }
}
