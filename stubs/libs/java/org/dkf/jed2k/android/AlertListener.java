// Stand-in for org.dkf.jed2k.android.AlertListener (jed2k, the eMule library, which no registry
// serves): what the eMule session tells a listener, one callback for each alert the app handles.
package org.dkf.jed2k.android;

import org.dkf.jed2k.alert.ListenAlert;
import org.dkf.jed2k.alert.PortMapAlert;
import org.dkf.jed2k.alert.SearchResultAlert;
import org.dkf.jed2k.alert.ServerConectionClosed;
import org.dkf.jed2k.alert.ServerConnectionAlert;
import org.dkf.jed2k.alert.ServerIdAlert;
import org.dkf.jed2k.alert.ServerMessageAlert;
import org.dkf.jed2k.alert.ServerStatusAlert;
import org.dkf.jed2k.alert.TransferAddedAlert;
import org.dkf.jed2k.alert.TransferDiskIOErrorAlert;
import org.dkf.jed2k.alert.TransferPausedAlert;
import org.dkf.jed2k.alert.TransferRemovedAlert;
import org.dkf.jed2k.alert.TransferResumedAlert;

public interface AlertListener {

    void onListen(ListenAlert alert);

    void onSearchResult(SearchResultAlert alert);

    void onServerConnectionAlert(ServerConnectionAlert alert);

    void onServerMessage(ServerMessageAlert alert);

    void onServerStatus(ServerStatusAlert alert);

    void onServerIdAlert(ServerIdAlert alert);

    void onServerConnectionClosed(ServerConectionClosed alert);

    void onTransferAdded(TransferAddedAlert alert);

    void onTransferRemoved(TransferRemovedAlert alert);

    void onTransferPaused(TransferPausedAlert alert);

    void onTransferResumed(TransferResumedAlert alert);

    void onTransferIOError(TransferDiskIOErrorAlert alert);

    void onPortMapAlert(PortMapAlert alert);
}
