/*
 * Takes a link typed or pasted into the add-task screen and turns it into a download. ed2k links
 * go straight to the eMule control. Other links are normalized, parsed into a Uri and handed to an
 * AddTorrentViewModel, whose decodeState this activity observes. Fetching and decoding statuses
 * call addTorrent, while finished or failed statuses go to onStopDecode. Each add attempt ends in
 * vmfinish, which posts a change event, finishes the view model and closes the screen; the
 * screen's own AddDownTaskVM only fills the URL field through liveUrl.
 */
package io.imfile.download.merge.ui.activity

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import io.imfile.download.R
import io.imfile.download.core.exception.DecodeException
import io.imfile.download.core.exception.FetchLinkException
import io.imfile.download.core.exception.FreeSpaceException
import io.imfile.download.core.exception.NoFilesSelectedException
import io.imfile.download.core.exception.TorrentAlreadyExistsException
import io.imfile.download.databinding.NewFragmentAddtaskLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.AddDownTaskVM
import io.imfile.download.ui.addtorrent.AddTorrentViewModel
import io.imfile.download.ui.newui.utils.ChangeMessage
import org.greenrobot.eventbus.EventBus
import java.io.FileNotFoundException
import java.io.IOException

class AddDwonTaskActivity :
    BaseActivity<NewFragmentAddtaskLayoutBinding, AddDownTaskVM>(R.layout.new_fragment_addtask_layout, 0) {
    /**
     * An AddTorrentViewModel scoped to this activity by ViewModelProvider and assigned in inits;
     * it must be set before startDown reaches observeDecodeState.
     */
    private lateinit var viewModels: AddTorrentViewModel
    /**
     * Holds the link parsed by the last startDown, which the observer passes to startDecode, so it
     * must be assigned before observeDecodeState runs.
     */
    private lateinit var uri: Uri
    override fun getViewModel(): AddDownTaskVM {
        return AddDownTaskVM()
    }

    override fun initData() {
        viewDataBinding.tvAddTask.setOnClickListener {
            finish()
        }
        viewDataBinding.imgAddTaskPaste.setOnClickListener {
            viewModel.getPasteContent(this)
        }
        viewDataBinding.tvAddTaskDwonNow.setOnClickListener {
            startDown()
        }
        viewModel.liveUrl.observe(this) {
            viewDataBinding.edtAddTaskUrl.setText(it)
        }
        // Runs after the listeners are registered, but a click can only arrive later, so
        // viewModels is ready by then.
        inits()
    }

    private fun startDown() {
        // A var because non-ed2k links are replaced by their normalized form before parsing.
        var url = viewDataBinding.edtAddTaskUrl.text.toString()
        if (TextUtils.isEmpty(url)) {
            CommonUtil.showToast(this, getString(R.string.str_qxsrljdz))
        } else {
            if (Controls.isEd2kUrl(url)) {
                // The screen closes only when the transfer call reports success; on false the user
                // stays here to edit the link.
                if (Controls.getEmuleControl().startTransferFromLink(this, url)) {
                    finish()
                }
            } else {
                url = Controls.normalizeUrl(url);
                uri = Uri.parse(url)
                observeDecodeState();
            }

        }
    }

    private fun inits() {
        viewModels = ViewModelProvider(this).get(AddTorrentViewModel::class.java)
    }

    private fun observeDecodeState() {
        // Dropping earlier observers keeps repeated taps from stacking observers that would each
        // start a decode or add the torrent for the same state.
        viewModels.decodeState.removeObservers(this)
        // After a failed attempt the stored ERROR state would be replayed to the new observer, so
        // decoding is restarted with the new uri first.
        if (viewModels.decodeState.value?.status == AddTorrentViewModel.Status.ERROR) {
            viewModels.startDecode(uri)
        }
        // LiveData hands the current value to a new observer at once, so on the first tap an
        // UNKNOWN state starts decoding immediately.
        viewModels.decodeState.observe(this) {
            Log.e("wenke", "DecodeState::" + it.status)
            when (it.status) {
                AddTorrentViewModel.Status.UNKNOWN -> {
                    viewModels.startDecode(uri)
                }
                AddTorrentViewModel.Status.DECODE_TORRENT_COMPLETED,
                AddTorrentViewModel.Status.FETCHING_MAGNET_COMPLETED,
                AddTorrentViewModel.Status.FETCHING_HTTP_COMPLETED,
                AddTorrentViewModel.Status.ERROR -> {
                    onStopDecode(it.error)
                }

                AddTorrentViewModel.Status.DECODE_TORRENT_FILE -> {
                    addTorrent()
                }
                AddTorrentViewModel.Status.FETCHING_MAGNET -> {
                    addTorrent()
                }
                AddTorrentViewModel.Status.FETCHING_HTTP -> {
                    addTorrent()
                }
            }
        }
    }

    private fun onStopDecode(error: Throwable?) {
        // A null error means decoding ended normally, so the view model builds the file tree; an
        // ERROR state without an error also takes this branch.
        if (error == null){
            viewModels.makeFileTree()
        }else{
            handleDecodeException(error)
        }
    }


    /**
     * Only the listed types show a message; any other throwable is ignored silently.
     */
    private fun handleDecodeException(exception: Throwable?) {
        if (exception == null) {
            return
        }
        if (exception is DecodeException) {
            CommonUtil.showToast(this, getString(R.string.error_decode_torrent))
        } else if (exception is FetchLinkException) {
            CommonUtil.showToast(this, getString(R.string.error_fetch_link))
        } else if (exception is IllegalArgumentException) {
            CommonUtil.showToast(
                this, getString(R.string.error_invalid_link_or_path)
            )
        } else if (exception is IOException) {
            // Only I/O failures are kept on errorReport, in addition to the toast.
            viewModels.errorReport = exception
            CommonUtil.showToast(this, getString(R.string.error_io_torrent))
        } else if (exception is OutOfMemoryError) {
            CommonUtil.showToast(this, getString(R.string.file_is_too_large_error))
        }
    }

    /**
     * Catches Exception only, so an OutOfMemoryError thrown here is not handled. Both the success
     * path and the failure path call vmfinish, so the screen closes either way.
     */
    fun addTorrent() {
        try {
            viewModels.addTorrent()
            vmfinish()
        } catch (exception: Exception) {
            if (exception is TorrentAlreadyExistsException) {
                CommonUtil.showToast(this, getString(R.string.torrent_exist))
            } else {
                handleAddException(exception)
            }
            vmfinish()
        }
    }

    /**
     * Order matters: FileNotFoundException is an IOException, so it must be tested before the
     * general IOException branch.
     */
    private fun handleAddException(exception: Throwable) {
        Log.e("wenke", "handleAddException:" + Log.getStackTraceString(exception))
        if (exception is NoFilesSelectedException) {
            CommonUtil.showToast(
                this, getString(R.string.error_no_files_selected)
            )
        } else if (exception is FreeSpaceException) {
            CommonUtil.showToast(this, getString(R.string.error_free_space))
        } else if (exception is FileNotFoundException) {
            CommonUtil.showToast(this, getString(R.string.error_file_not_found_add_torrent))
        } else if (exception is IOException) {
            CommonUtil.showToast(this, getString(R.string.error_io_add_torrent))
        } else {
            CommonUtil.showToast(this, getString(R.string.error_add_torrent))
        }
    }

    /**
     * Subscribers receive the "changeFile" message before the view model and this activity finish.
     */
    private fun vmfinish() {
        EventBus.getDefault().post(ChangeMessage("changeFile"))
        viewModels.finish()
        finish()
    }


    override fun onChanged(t: Any?) {

    }
}
