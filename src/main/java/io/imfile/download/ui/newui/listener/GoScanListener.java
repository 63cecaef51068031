/*
 * Callback interface with one no-argument method, goScan, and no result.
 */
package io.imfile.download.ui.newui.listener;

public interface GoScanListener {
    void goScan();
}
