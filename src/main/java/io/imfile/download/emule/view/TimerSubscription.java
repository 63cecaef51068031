/*
 * Forwards timer ticks to an observer held only through a weak reference, so a subscription never
 * keeps it alive. Each onTime first calls isUnsubscribed. An exception thrown by the observer ends
 * the subscription and is logged. Views whose visibility is GONE and fragments that are not
 * visible are not called.
 */
package io.imfile.download.emule.view;

import android.app.Fragment;
import android.view.View;

import java.lang.ref.WeakReference;

import org.dkf.jed2k.util.Ref;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Some views requires timer event for refresh their data
 * so this is special fragment-level subscription like rx subscription
 *
 */
public final class TimerSubscription {

    private static final Logger LOG = LoggerFactory.getLogger(TimerSubscription.class);

    private final WeakReference<TimerObserver> observer;
    private boolean unsubscribed;

    public TimerSubscription(TimerObserver observer) {
        this.observer = Ref.weak(observer);
        this.unsubscribed = false;
    }

    public boolean isUnsubscribed() {
        // Unsubscribes lazily once Ref.alive reports the reference dead, so polling callers see
        // true without an explicit unsubscribe.
        if (!unsubscribed && !Ref.alive(observer)) {
            unsubscribe();
        }
        return unsubscribed;
    }

    public void unsubscribe() {
        unsubscribed = true;
        Ref.free(observer);
    }

    public void onTime() {
        if (!isUnsubscribed()) {
            try {
                onTime(observer.get());
            } catch (Exception e) {
                unsubscribe();
                LOG.error("Error notifying observer, performed automatic unsubscribe", e);
            }
        }
    }

    private static void onTime(TimerObserver observer) {
        boolean isVisible = !(observer instanceof View) || ((View) observer).getVisibility() != View.GONE;
        // For a Fragment, its own isVisible result replaces the view check entirely.
        isVisible = observer instanceof Fragment ? ((Fragment) observer).isVisible() : isVisible;
        if (isVisible) {
            observer.onTime();
        }
    }

}
