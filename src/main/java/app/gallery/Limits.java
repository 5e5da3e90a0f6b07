/*
 * Decides whether a paged connection result has more items to load by comparing the loaded item
 * count with the reported total.
 */
package app.gallery;

import java.util.List;

import app.graphql2.PageData;
import app.graphql2.PinotConnectionResult;

public abstract class Limits {
    // True when fewer items are loaded than the page reports in total.
    public static final boolean hasMoreItems(PinotConnectionResult media) {
        int count;
        int total;
        PageData page;
        PageData totalPage;
        List list;
        boolean result = false;
        // A null result, connection or item list counts as zero loaded items.
        if (media == null || (page = media.getPinotEntityConnection()) == null || (list = page.getItems()) == null) {
            count = 0;
        } else {
            count = list.size();
        }
        if (media == null || (totalPage = media.getPinotEntityConnection()) == null) {
            total = 0;
        } else {
            total = totalPage.getTotal();
        }
        // For example 20 loaded of 50 gives true; a missing connection makes both zero, giving
        // false.
        if (count < total) {
            result = true;
        }
        return result;
    }
}
