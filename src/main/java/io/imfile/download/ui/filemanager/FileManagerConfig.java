package io.imfile.download.ui.filemanager;

/** How the file manager dialog opens: showMode 1 and 2 offer the add button, 2 also the bottom bar. */
public class FileManagerConfig {
    public int showMode;

    public FileManagerConfig(int showMode) {
        this.showMode = showMode;
    }
}
