/*
 * Callback interface that passes one boolean flag through its single toLeft method.
 */
package io.imfile.download.ui.newui.listener;

public interface WebLeftListener {
    void toLeft(boolean isLeft);
}
