package io.imfile.download.ui.filemanager;

import androidx.lifecycle.ViewModel;

/** View model of the file manager dialog. */
public class FileManagerViewModel extends ViewModel {
    public FileManagerConfig config;
}
