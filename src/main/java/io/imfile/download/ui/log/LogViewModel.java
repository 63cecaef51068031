package io.imfile.download.ui.log;

import androidx.lifecycle.ViewModel;

/** View model of the log screen and its filter dialog. */
public class LogViewModel extends ViewModel {
    public final LogMutableParams mutableParams = new LogMutableParams();
}
