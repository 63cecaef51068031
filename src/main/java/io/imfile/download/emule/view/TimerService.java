package io.imfile.download.emule.view;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks timer observers on the main thread, each at its own interval, until its subscription ends
 * (unsubscribed, or the observer is gone).
 */
public final class TimerService {

    private TimerService() {
    }

    /** The first tick comes one interval after subscribing. */
    public static TimerSubscription subscribe(TimerObserver observer, int intervalInSecs) {
        final TimerSubscription subscription = new TimerSubscription(observer);
        final Handler handler = new Handler(Looper.getMainLooper());
        final long intervalMillis = intervalInSecs * 1000L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                subscription.onTime();
                if (!subscription.isUnsubscribed()) {
                    handler.postDelayed(this, intervalMillis);
                }
            }
        }, intervalMillis);
        return subscription;
    }
}
