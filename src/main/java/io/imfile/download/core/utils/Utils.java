/*
 * Builds the comparators and date-added filters that the task lists apply for the drawer's
 * choices.
 */
package io.imfile.download.core.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Comparator;

import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.ui.main.TorrentListItem;
import io.reactivex.functions.Predicate;

public class Utils {
    /**
     * Sorting of the task lists by the drawer id: 0/1 date added, 2/3 size, 4/5 name, 6/7
     * progress, 8/9 time left (even ascending, odd descending); any other id keeps the order.
     */
    public static Comparator<TorrentListItem> getDrawerGroupItemSorting(Context context, long id) {
        Comparator<TorrentListItem> comparator;
        // Each pair of ids shares one key: id 5 gives 5 / 2 = 2, which sorts by name, and because
        // 5 is odd the order is reversed to Z before A.
        switch ((int) (id / 2)) {
            case 0:
                comparator = (a, b) -> Long.compare(a.dateAdded, b.dateAdded);
                break;
            case 1:
                comparator = (a, b) -> Long.compare(a.totalBytes, b.totalBytes);
                break;
            case 2:
                // String.valueOf turns a null name into the text "null", which then sorts as that
                // word.
                comparator = (a, b) -> String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
                break;
            case 3:
                comparator = (a, b) -> Integer.compare(a.progress, b.progress);
                break;
            case 4:
                comparator = (a, b) -> Long.compare(timeLeft(a), timeLeft(b));
                break;
            default:
                return (a, b) -> 0;
        }
        return id % 2 == 0 ? comparator : comparator.reversed();
    }

    private static long timeLeft(TorrentListItem item) {
        // Clamped at 0 so a task reporting more received than total counts as done. E.g. 1000
        // total and 400 received at 200 bytes/s gives 3 seconds, while a speed of 0 gives
        // Long.MAX_VALUE, so stalled tasks sort after all others when ascending.
        long left = Math.max(0, item.totalBytes - item.receivedBytes);
        return left == 0 ? 0 : item.downloadSpeed > 0 ? left / item.downloadSpeed : Long.MAX_VALUE;
    }

    /** Filter of the task lists by the date a task was added: 0 any, 1 today, 2 yesterday, 3 this week, 4 this month, 5 this year. */
    public static Predicate<TorrentInfo> getDrawerGroupDateAddedFilter(Context context, int id) {
        // Midnight today in the device's time zone; to is a separate copy moved to the next
        // midnight, so shifting one leaves the other alone.
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        switch (id) {
            case 1:
                break;
            case 2:
                from.add(Calendar.DAY_OF_MONTH, -1);
                to.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 3:
                // Only the start moves back, to the locale's first day of the week; the end stays
                // at tomorrow's midnight, as it also does for cases 4 and 5.
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                break;
            case 4:
                from.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case 5:
                from.set(Calendar.DAY_OF_YEAR, 1);
                break;
            default:
                return info -> true;
        }
        // The bounds are fixed when the filter is built, so a filter kept past midnight still uses
        // the old day; start is included and end excluded.
        long start = from.getTimeInMillis();
        long end = to.getTimeInMillis();
        return info -> info.getDateAddedUnix() >= start && info.getDateAddedUnix() < end;
    }
}
