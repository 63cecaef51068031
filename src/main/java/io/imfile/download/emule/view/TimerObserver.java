package io.imfile.download.emule.view;

/**
 * Fragment-level timer observer interface
 */
public interface TimerObserver {
    /**
     * Invoked on each timer tick
     */
    void onTime();
}
