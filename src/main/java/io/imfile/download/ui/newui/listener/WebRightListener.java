/*
 * Callback interface that passes one boolean flag through its single toRight method.
 */
package io.imfile.download.ui.newui.listener;

public interface WebRightListener {
    void toRight(boolean isRight);
}
