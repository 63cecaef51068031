/*
 * Callback interface that receives a URL string through either toSearch or toLoad.
 */
package io.imfile.download.ui.newui.listener;

public interface SearchListener {
    void toSearch(String url);
    void toLoad(String url);
}
