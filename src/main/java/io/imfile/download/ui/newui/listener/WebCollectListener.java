/*
 * Callback interface that reports a boolean collect state through changeWebCollect.
 */
package io.imfile.download.ui.newui.listener;

public interface WebCollectListener {
    void changeWebCollect(boolean isCollect);
}
