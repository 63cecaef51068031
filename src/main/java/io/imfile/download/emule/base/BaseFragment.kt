/*
 * Fragment counterpart of the base activity. onCreate reads parameters, retains the instance and
 * creates the loading dialog, and onCreateView only inflates the binding. onViewCreated creates
 * the ViewModel, binds it, observes viewStatusLiveData and callType, and then runs initViews,
 * initObserver and initData in that order. The fragment itself observes both LiveData, so a
 * concrete subclass implements onChanged. LoadSir can be attached with the default setup or with a
 * custom list of callbacks.
 */
package io.imfile.download.emule.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.imfile.download.merge.ui.view.dialog.DialogUtils

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int,
    private val bindingVariable: Int
) : Fragment(), Observer<Any?> {

    /**
     * 请求加载服务
     */
    var mLoadService: LoadService<*>? = null

    //获取绑定的ViewModel
    protected lateinit var viewModel: VM
    protected lateinit var viewDataBinding: V
    private lateinit var loading: DialogUtils
    protected fun initParameters() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面接受的参数方法
        initParameters()
        // Keeps this instance across configuration changes, so fields such as loading survive
        // while the view is destroyed and recreated.
        retainInstance = true // 保存该Fragment
        loading = DialogUtils(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel()
        //私有的初始化Databinding和ViewModel方法
        if (::viewModel.isInitialized) { //页面生命周期监听
            lifecycle.addObserver(viewModel)
            if (bindingVariable > 0) {
                viewDataBinding.setVariable(bindingVariable, viewModel)
                viewDataBinding.executePendingBindings()
            }
            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            viewModel.viewStatusLiveData.observe(viewLifecycleOwner, this)
            viewModel.callType.observe(viewLifecycleOwner, this)
        }
        //初始化view
        initViews()
        //view与数据绑定
        initObserver()
        //数据初始化
        initData()
    }

    /**
     * 初始化view
     */
    protected open fun initViews() {}

    /**
     * 页面数据初始化方法
     */
    protected open fun initData() {}

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    protected open fun initObserver() {}
    /**
     * 创建ViewModel
     */
    internal abstract fun getViewModel(): VM

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    protected open fun startActivity(clz: Class<*>?) {
        startActivity(Intent(activity, clz))
    }

    fun setLoadSir(view: View?) {
        mLoadService = LoadSir.getDefault().register(view,
            Callback.OnReloadListener { onRetryBtnClick() })
    }

    /**
     * Builds a separate LoadSir from the given callbacks instead of the default one; a null entry
     * in callbacks throws a NullPointerException.
     */
    fun setLoadSirWithCallback(view: View?, vararg callbacks: Callback?) {
        val builder = LoadSir.Builder()
        for (callback in callbacks) {
            builder.addCallback(callback!!)
        }
        mLoadService =
            builder.build().register(view) { onRetryBtnClick() }
    }

    fun loadingShow() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        if (!requireActivity().isFinishing) {
            loading.show()
        }
    }

    fun loadingDismiss() {
        if (!requireActivity().isFinishing) {
            if (loading.isShowing) loading.dismiss()
        }
    }

    /**
     * 刷新布局
     */
    protected open fun onRetryBtnClick() {}
}
