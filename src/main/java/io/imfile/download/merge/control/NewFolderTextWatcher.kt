/*
 * Updates the name-entry popup as the user types. Only onTextChanged acts. The clear icon is shown
 * for any non-empty text. The error label follows the expected suffix held in a shared Ref.
 * Emptying the field hides the icon but leaves the error label as it was.
 */
package io.imfile.download.merge.control

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import io.imfile.download.databinding.PopNewfolderLayoutBinding

import kotlin.jvm.internal.Ref

class NewFolderTextWatcher internal constructor(private val viewDataBinding: PopNewfolderLayoutBinding, private val suffix: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewDataBinding.imgNewFolderDel.visibility = if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
        if (!TextUtils.isEmpty(s)) {
            // Show the error when the name no longer contains the expected suffix
            if (!TextUtils.isEmpty(suffix.element)) {
                // With suffix ".mp4", "clip.mp4" finds it and hides the error, while "clip" gives
                // -1 and shows it. The suffix may appear anywhere in the text, not only at the
                // end.
                if (s!!.lastIndexOf(suffix.element) < 0) viewDataBinding.tvNewFolderErr.visibility = View.VISIBLE else viewDataBinding.tvNewFolderErr.visibility = View.INVISIBLE
            } else {
                viewDataBinding.tvNewFolderErr.visibility = View.INVISIBLE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
