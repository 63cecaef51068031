/*
 * Drives the cloud-disk list screen. The companion keeps one shared instance. initData wires a
 * fragment binding and a DiskVM to a SwipeRefreshLayout and to a DiskAdapter built around that
 * shared instance. The adapter calls bindItemView to fill each row, and bindBaseInfo stops the
 * refresh spinner, shows remaining/total space, replaces the list and sets the load-more state
 * from viewModel.hasNext.
 */
package io.imfile.download.merge.control.disk

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.imfile.download.R
import io.imfile.download.databinding.FragmentClouddiskLayoutBinding
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.adapter.disk.DiskAdapter
import io.imfile.download.merge.bean.DiskBaseBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WFormatter
import io.imfile.download.merge.vm.DiskVM

class DiskControl(val context: Context) {
    companion object DiksControl {
        private lateinit var control: DiskControl  //网盘

        /**
         * Creates the shared instance only on the first call; later calls return it unchanged,
         * even when given a different Context.
         */
        fun getControl(context: Context): DiskControl {
            if (!this::control.isInitialized) {
                control = DiskControl(context)
            }
            return control
        }

        /**
         * Always replaces the shared instance, so every later getControl call returns this new
         * one.
         */
        fun newControl(context: Context): DiskControl {
            control = DiskControl(context)
            return control
        }
    }

    lateinit var swipeRefreshLayout: SwipeRefreshLayout //刷新控件
    private lateinit var viewDisk: FragmentClouddiskLayoutBinding
    lateinit var viewModel: DiskVM
    private lateinit var mAdapter: DiskAdapter
    var page: Int = 1
    /**
     * Starts holding only "0", the same value currentID starts at.
     */
    var pids: ArrayList<String> = arrayListOf("0") //父级ID
    var currentID: String = "0" //当前父级
    val lastDataArr = arrayListOf<FileBean>() //缓存列表数据

    fun initData(viewDisk: FragmentClouddiskLayoutBinding, viewModel: DiskVM) {
        this.viewModel = viewModel
        this.viewDisk = viewDisk
        //RecyclerView 设置
        swipeRefreshLayout = viewDisk.srlDisk
        swipeRefreshLayout.setColorSchemeResources(R.color.color297FFF) //修改颜色
        viewDisk.rvDisk.layoutManager = LinearLayoutManager(context)
        // The adapter gets the companion's shared instance, not necessarily this one. So
        // getControl or newControl must run before this call, or the lateinit access throws.
        mAdapter = DiskAdapter(control)
        viewDisk.rvDisk.adapter = mAdapter
    }

    private fun bindBaseInfo(ret: DiskBaseBean) {
        viewDisk.srlDisk.isRefreshing = false
        val spec = ret.spec
        viewDisk.tvDiskRemainingSpace.text = context.getString(
            R.string.str_cloudDiskSpaceLeftX,
            WFormatter.formatFileSize(context, spec.surplus) +
                    "/" + WFormatter.formatFileSize(context, spec.total)
        )
        control.mAdapter.setList(ret.lists)
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // If hasNext is true, the adapter may request another page; if false, it shows the end
        // state instead.
        if (viewModel.hasNext)
            mAdapter.loadMoreModule.loadMoreComplete()
        else
            mAdapter.loadMoreModule.loadMoreEnd()
    }

    fun bindItemView(view: ItemDiskLayoutBinding, item: FileBean) {
        //改变对应的icon
        CommonUtil.setFileIconByFileType(item.is_dir, item.name, view.imgDigFileType) //改变图标
        var sizeStr = ""
        // Size is shown only when positive, followed by three spaces. A size of 0 gives just the
        // date.
        if (item.filesize > 0)
            sizeStr = WFormatter.formatFileSize(context, item.filesize) + "   "
        view.tvDigInfo.text = sizeStr + item.date
    }
}
