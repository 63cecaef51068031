/*
 * Factory functions that build the listeners, watchers and observers PopControl's pop windows hand
 * on, each returning only the interface type so callers never name the class that does the work.
 * The two Observer factories build their result callback once and adapt it; the others construct
 * their class directly.
 */
package io.imfile.download.merge.control

import android.text.TextWatcher
import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.example.zhouwei.library.CustomPopWindow
import io.imfile.download.databinding.PopNewfolderLayoutBinding
import io.imfile.download.merge.adapter.search.SearchEngineAdapter
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import kotlin.jvm.internal.Ref

// The listeners PopControl's pops hand on, each made from the class that does its work.

internal fun addDownTaskAddDownListener(control: PopControl, pop: CustomPopWindow): AddDownListener =
    AddDownTaskPopListener(control, pop)

internal fun downloadPromptAddDownListener(control: PopControl, pop: CustomPopWindow): AddDownListener =
    CreateDownloadPromptListener(control, pop)

internal fun diskShareHttpCallBack(control: PopControl, pop: CustomPopWindow): HttpCallBack =
    DiskShareResultCallback(control, pop)

/**
 * The suffix is boxed in a Ref.ObjectRef, a one-field mutable holder, because the watcher's
 * constructor takes that holder rather than a plain String.
 */
internal fun newFolderTextWatcher(binding: PopNewfolderLayoutBinding, suffix: String): TextWatcher =
    NewFolderTextWatcher(binding, Ref.ObjectRef<String>().apply { element = suffix })

internal fun newFolderStatusObserver(
    type: Int, item: FileBean?, name: String?, listener: PerformListener?,
    pop: CustomPopWindow, control: PopControl
): Observer<BaseBean<*>?> {
    // Built once outside the lambda, so the same callback instance handles every value the
    // LiveData emits, including null, which is passed on unchanged.
    val callback = NewFolderResultCallback(type, item, name, listener, pop, control)
    return Observer { callback(it) }
}

internal fun delFileStatusObserver(
    listener: PerformListener?, type: Int, pop: CustomPopWindow, control: PopControl
): Observer<BaseBean<*>?> {
    // Same pattern as the folder observer: one callback instance for every emitted value.
    val callback = DelFileResultCallback(listener, type, pop, control)
    return Observer { callback(it) }
}

internal fun searchEngineEditorListener(adapter: SearchEngineAdapter): PopControl.EditorWebSiteBackListener =
    SearchEngineEditorListener(adapter)

internal fun searchEngineClickEditorListener(
    position: Int, checkBox: CheckBox?, engineList: List<WebUrlCollectObject>, adapter: SearchEngineAdapter
): PopControl.EditorWebSiteBackListener =
    SearchEngineClickListener(position, checkBox, engineList, adapter)
