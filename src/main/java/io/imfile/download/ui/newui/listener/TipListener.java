/*
 * Callback interface that passes a message string to its single method, toSure.
 */
package io.imfile.download.ui.newui.listener;

public interface TipListener {
    void toSure(String message);
}
