package io.imfile.download.ui.newui.activity.tasklist;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.core.utils.Utils;
import io.imfile.download.ui.main.TorrentListItem;
import io.reactivex.Flowable;

@RunWith(RobolectricTestRunner.class)
public class TaskListViewModelTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static {
        // the engine under the view model asks no DHT node outside this machine
        TorrentEngine.dhtEnabled = false;
        try (ServerSocket socket = new ServerSocket(0)) {
            TorrentEngine.listenPort = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TorrentInfo task(String name, long size, int progress, long added, TorrentStateCode state) {
        return new TorrentInfo(0, name, name, state, progress, size * progress / 100, size, 0, added,
                "", "", "", 0, added, 0);
    }

    /** The names of the rows, made as the task list makes them. */
    private static String names(TaskListViewModel viewModel, List<TorrentInfo> infos) {
        List<TorrentListItem> rows = Flowable.fromIterable(infos).filter(viewModel.getFilter())
                .map(TorrentListItem::new).sorted(viewModel.getSorting()).toList().blockingGet();
        StringBuilder names = new StringBuilder();
        for (TorrentListItem row : rows) {
            names.append(row.name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void rowsFollowTheChosenSortDateFilterSearchAndStateTab() {
        Application app = RuntimeEnvironment.getApplication();
        TaskListViewModel viewModel = new TaskListViewModel(app);
        long now = System.currentTimeMillis();
        List<TorrentInfo> infos = Arrays.asList(
                task("beta", 300, 100, now - 40 * DAY, TorrentStateCode.FINISHED),
                task("Alpha", 100, 50, now, TorrentStateCode.DOWNLOADING),
                task("gamma", 200, 10, now - 400 * DAY, TorrentStateCode.PAUSED));

        assertEquals("Alpha beta gamma", names(viewModel, infos));
        viewModel.setSort(Utils.getDrawerGroupItemSorting(app, 0L), true);
        assertEquals("gamma beta Alpha", names(viewModel, infos));
        viewModel.setSort(Utils.getDrawerGroupItemSorting(app, 3L), true);
        assertEquals("beta gamma Alpha", names(viewModel, infos));
        viewModel.setSort(Utils.getDrawerGroupItemSorting(app, 4L), true);
        assertEquals("Alpha beta gamma", names(viewModel, infos));
        viewModel.setSort(Utils.getDrawerGroupItemSorting(app, 6L), true);
        assertEquals("gamma Alpha beta", names(viewModel, infos));

        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(app, 1), false);
        assertEquals("Alpha", names(viewModel, infos));
        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(app, 0), false);
        viewModel.setSearchQuery("AM");
        assertEquals("gamma", names(viewModel, infos));
        viewModel.resetSearch();

        viewModel.infoProvider.setSelectFileState(2);
        assertEquals(1, viewModel.infoProvider.filter(infos).size());
        viewModel.infoProvider.setSelectFileState(1);
        assertEquals(2, viewModel.infoProvider.filter(infos).size());
        viewModel.infoProvider.setSelectFileState(0);
    }
}
