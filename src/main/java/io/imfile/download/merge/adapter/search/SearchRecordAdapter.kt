/*
 * Shows saved web entries as swipeable rows. A revealed menu offers edit (type 0) or copy URL
 * (type 1), plus delete. Tapping a row opens BrowserActivity with the item's title and URL, unless
 * the menu is showing, in which case the tap closes it. The visibility of imgBrowserMore acts as
 * the open/closed flag: the swipe listener hides it while the menu opens and shows it while it
 * closes, and the row click reads it. Delete removes the item, stores the list as JSON under a key
 * chosen by type, and refreshes the list.
 */
package io.imfile.download.merge.adapter.search

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daimajia.swipe.SwipeLayout

import io.imfile.download.R
import io.imfile.download.databinding.ItemBrowserCollectionLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.control.PopControl
import io.imfile.download.merge.ui.activity.search.BrowserActivity
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils

/**
 * 浏览器 - 网址历史列表
 *  type: 0 浏览器 - 首页； 1 浏览器 - 更多历史
 */
class SearchRecordAdapter(val activity: AppCompatActivity,val type: Int)
    : BaseQuickAdapter<WebUrlCollectObject, BaseDataBindingHolder<ItemBrowserCollectionLayoutBinding>>(R.layout.item_browser_collection_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemBrowserCollectionLayoutBinding>, item: WebUrlCollectObject) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // Captured at bind time; every click handler below uses this value, so the rows must
            // be rebound after positions shift.
            val pos = holder.adapterPosition
            dataBinding.model = item
            dataBinding.executePendingBindings()

            // Reset to visible on each bind, matching a closed menu, because the swipe listener
            // changes it.
            dataBinding.imgBrowserMore.visibility = View.VISIBLE
            // The label and the click handler below branch on the same type, so the text always
            // matches the action.
            dataBinding.tvBrowserEditing.text = context.getString(if (type == 0) R.string.str_editing else R.string.str_copy)

            dataBinding.tvBrowserEditing.setOnClickListener {
                if(1 == type){
                    //复制
                    ClipboardUtils.copyText(context, item.webUrl, context.getString(R.string.str_copySuccess))
                    dataBinding.browserSwipeMenuLayout.close()
                }else{
                    // 编辑
                    dataBinding.browserSwipeMenuLayout.close()
                    // The dialog gets 2, this row's position and the whole list. Its callback
                    // rebinds this row from the returned list at the same position, then makes
                    // that list the adapter's data.
                    Controls.getPopControl(activity).createWebListDialog(2,pos, data, object : PopControl.EditorWebSiteBackListener {
                        // Lets the assignment to data below compile even though its setter is not
                        // visible here.
                        @Suppress("INVISIBLE_SETTER")
                        override fun onEditorWebSiteBackListener(newWebSiteList: MutableList<WebUrlCollectObject>) {
                            dataBinding.model = newWebSiteList[pos]
                            dataBinding.executePendingBindings()
                            data = newWebSiteList
                        }
                    })
                }

            }
            dataBinding.tvBrowserDelte.setOnClickListener {
                // 删除
                data.removeAt(pos)
                notifyItemRemoved(pos)
                dataBinding.browserSwipeMenuLayout.close()

                // 根据类型保存本地数据
                val key = if(1 == type) "browser_history_record" else "web_url_collect_list"
                // Stored reversed: a displayed list [C, B, A] is saved as [A, B, C].
                KVUtils.put(key, FastJsonUtils.convertObjectToJSON(data.reversed()))
                // Rebinding every row after the removal refreshes the positions captured in each
                // row's handlers. Without it, a later delete or edit on a row below would use its
                // old index.
                notifyDataSetChanged()
            }
            dataBinding.llBrowser.setOnClickListener {
                // dataBinding.imgBrowserMore.visibility == View.GONE 等同于 !dataBinding.browserSwipeMenuLayout.isOpened
                if (dataBinding.imgBrowserMore.visibility == View.VISIBLE){
                    // 点击跳转到新页面
                    context.startActivity(Intent(context, BrowserActivity::class.java)
                            .putExtra("searchContent", item.title)
                            .putExtra("webUrl", item.webUrl))
                } else{
                    dataBinding.browserSwipeMenuLayout.close()
                }
            }
            dataBinding.imgBrowserMore.setOnClickListener{
                // 点击展示item底部的编辑删除
                dataBinding.browserSwipeMenuLayout.open()
            }

            // Cleared first, because a recycled row would otherwise gain one more listener on
            // every bind.
            dataBinding.browserSwipeMenuLayout.removeAllSwipeListener()
            dataBinding.browserSwipeMenuLayout.addSwipeListener(object : SwipeLayout.SwipeListener{
                // The icon is hidden as soon as opening starts, and shown again as soon as closing
                // starts, not only when the swipe finishes.
                override fun onStartOpen(layout: SwipeLayout?) {
                    dataBinding.imgBrowserMore.visibility = View.GONE
                }

                override fun onOpen(layout: SwipeLayout?) {
                    dataBinding.imgBrowserMore.visibility = View.GONE
                }

                override// 开始关闭
                fun onStartClose(layout: SwipeLayout?) {
                    dataBinding.imgBrowserMore.visibility = View.VISIBLE
                }

                override// 关闭成功
                fun onClose(layout: SwipeLayout?) {
                    dataBinding.imgBrowserMore.visibility = View.VISIBLE
                }

                // Release and drag updates need no handling here.
                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
                }

            })
        }
    }

}
