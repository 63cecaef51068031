/*
 * Adds a torrent from a Uri by driving AddTorrentViewModel through its decode states and reporting
 * the outcome to a listener. Construction starts observation, and the first UNKNOWN state starts
 * decoding the Uri. Each in-progress state schedules addTorrent one second later, and a completed
 * or failed state either builds the file tree or shows an error toast. When adding succeeds with
 * isUpDisk set, the new download is also queued through Controls as a disk waiting entry.
 */
package io.imfile.download.merge.control

import android.net.Uri
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import io.imfile.download.R
import io.imfile.download.core.exception.DecodeException
import io.imfile.download.core.exception.FetchLinkException
import io.imfile.download.core.exception.FreeSpaceException
import io.imfile.download.core.exception.NoFilesSelectedException
import io.imfile.download.core.exception.TorrentAlreadyExistsException
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.DiskWaitingUpBean
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.addtorrent.AddTorrentViewModel
import java.io.FileNotFoundException
import java.io.IOException

class BtDownControl(
    val activity: AppCompatActivity,
    val uri: Uri,
    private val isUpDisk: Boolean,
    private val backLinstener: AddTorrentListener
) {
    interface AddTorrentListener {
        fun onTorrentBackLinstener(isAddSuccessful: Boolean)
    }

    /**
     * The view model is built directly from the application instead of a provider, so this object
     * alone owns it and must call finish to release it.
     */
    private var viewModel: AddTorrentViewModel = AddTorrentViewModel(activity.application)

    /**
     * Observation begins as soon as the object is built, tied to the activity's lifecycle, so no
     * separate start call is needed.
     */
    init {
        observeDecodeState()
    }

    private fun observeDecodeState() {
        viewModel.decodeState.observe(activity) { state ->
            when (state.status) {
                AddTorrentViewModel.Status.UNKNOWN -> {
                    viewModel.startDecode(uri)
                }

                // Every emission of any of these three statuses posts another delayed addTorrent,
                // so several calls can queue up while fetching is in progress.
                AddTorrentViewModel.Status.DECODE_TORRENT_FILE, AddTorrentViewModel.Status.FETCHING_HTTP, AddTorrentViewModel.Status.FETCHING_MAGNET -> {
                    val handler = Handler()
                    handler.postDelayed({
                        addTorrent()
                    },1000)
                }

                // Completed and error statuses both arrive here; the two cases are told apart only
                // by whether state.error is null.
                AddTorrentViewModel.Status.FETCHING_HTTP_COMPLETED, AddTorrentViewModel.Status.DECODE_TORRENT_COMPLETED, AddTorrentViewModel.Status.FETCHING_MAGNET_COMPLETED, AddTorrentViewModel.Status.ERROR -> {
                    onStopDecode(state.error)
                }
            }
        }
    }

    private fun onStopDecode(e: Throwable?) {
        if (e != null) {
            handleDecodeException(e)
        } else {
            // A finished decode with no error prepares the file tree, not the add.
            viewModel.makeFileTree()
        }
    }

    private fun handleDecodeException(e: Throwable?) {
        if (e == null) {
            return
        }

        if (e is DecodeException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_decode_torrent)
            )
        } else if (e is FetchLinkException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_fetch_link)
            )
        } else if (e is IllegalArgumentException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_invalid_link_or_path)
            )
        } else if (e is IOException) {
            // Only IO failures are kept on the view model as errorReport; any throwable type not
            // listed below is dropped without a toast.
            viewModel.errorReport = e
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_io_torrent)
            )
        } else if (e is OutOfMemoryError) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.file_is_too_large_error)
            )
        }
    }

    /**
     * Returns nothing; the outcome is reported only through backLinstener, with true on success
     * and false on a false result or any exception.
     */
    fun addTorrent() {
        try {
            if (viewModel.addTorrent()) {
                backLinstener.onTorrentBackLinstener(true)
                // The queued path joins the download directory and torrent name with a slash, e.g.
                // "/storage/Download" and "movie" give "/storage/Download/movie".
                if (isUpDisk && viewModel.params != null) {
                    val params = viewModel.params!!
                    Controls.setWaitingList(
                        null,
                        DiskWaitingUpBean(
                            params.name,
                            params.downloadPath.path + "/" + params.name, 1
                        )
                    )
                }
            } else {
                backLinstener.onTorrentBackLinstener(false)
            }
        } catch (e: Exception) {
            // The listener is told about the failure before any toast is shown, for every
            // exception type.
            backLinstener.onTorrentBackLinstener(false)
            if (e is TorrentAlreadyExistsException) {
                CommonUtil.showToast(
                    activity,
                    activity.getString(R.string.torrent_exist)
                )
            } else {
                handleAddException(e)
            }
        }
    }

    private fun handleAddException(e: Throwable) {
        // The view model is finished before the message is picked, so any add failure other than
        // an existing torrent also ends this session.
        viewModel.finish()
        if (e is NoFilesSelectedException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_no_files_selected)
            )
        } else if (e is FreeSpaceException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_free_space)
            )
        } else if (e is FileNotFoundException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_file_not_found_add_torrent)
            )
        } else if (e is IOException) {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_io_add_torrent)
            )
        } else {
            CommonUtil.showToast(
                activity,
                activity.getString(R.string.error_add_torrent)
            )
        }
    }

    /**
     * Owners call this to release the view model when they are done with this control.
     */
    fun finish() {
        viewModel.finish()
    }
}
