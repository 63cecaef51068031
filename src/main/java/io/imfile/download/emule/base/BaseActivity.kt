/*
 * Base screen for data-bound pages: onCreate registers the activity with AppManager, styles the
 * status bar, creates the ViewModel through the subclass's getViewModel, binds it to the inflated
 * layout, and then calls initObserver and initData in that order. The activity observes both
 * viewStatusLiveData and callType, so a concrete subclass must implement onChanged and tell a
 * ViewStatus from an Int itself. Subclasses drive a DialogUtils loading dialog and an optional
 * LoadSir service.
 */
package io.imfile.download.emule.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.imfile.download.merge.ui.view.dialog.DialogUtils
import io.imfile.download.merge.utils.AppManager
import io.imfile.download.merge.utils.StatusBarUtils
import io.imfile.download.ui.newui.utils.StatusBarUtil

/**
 * layoutId is the layout passed to setContentView, and bindingVariable is the binding variable id
 * that receives the ViewModel; a value of zero or less skips that binding.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int, private val bindingVariable: Int
) : AppCompatActivity(), Observer<Any?> {
    /**
     * 请求加载服务
     */
    var mLoadService: LoadService<*>? = null

    /**
     * Set in onPause and cleared in onResume, so isPaused is true only while the activity is out
     * of the foreground.
     */
    private var paused = false

    //获取绑定的ViewModel
    protected lateinit var viewModel: VM
    protected lateinit var viewDataBinding: V
    private lateinit var loading: DialogUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setTranslucentStatus(this)
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格，则改为设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0xffffff)
        }
        // The ViewModel is created before binding, so performDataBinding reuses this instance
        // instead of calling getViewModel a second time.
        viewModel = getViewModel()
        loading = DialogUtils(this)


        //私有的初始化DataBinding和ViewModel方法
        performDataBinding()
        if (::viewModel.isInitialized) {
            //页面生命周期监听
            lifecycle.addObserver(viewModel)
            //注册监听
            viewModel.viewStatusLiveData.observe(this, this)
            viewModel.callType.observe(this, this)
        }
        //私有的ViewModel与View的契约事件回调逻辑
        initObserver()
        //页面数据初始化方法
        initData()
    }

    fun setLoadSir(view: View?) {
        // The retry listener calls onRetryBtnClick, so subclasses override that method to reload
        // after LoadSir shows its error or empty page.
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
    }

    /**
     * 绑定view，初始化viewModel的id
     */
    private fun performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        viewModel = if (::viewModel.isInitialized) viewModel else this.getViewModel()
        if (bindingVariable > 0) {
            viewDataBinding.setVariable(bindingVariable, viewModel)
        }
        // Forces pending bindings to run now, so the first frame shows ViewModel values instead of
        // waiting for the next frame.
        viewDataBinding.executePendingBindings()
    }

    override fun onResume() {
        paused = false
        super.onResume()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    open fun isPaused(): Boolean {
        return paused
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    protected fun startActivity(clz: Class<*>?) {
        startActivity(Intent(this, clz))
    }

    fun loadingShow() {
        // Skipped while the activity is finishing, so the dialog is not shown on a window that is
        // being torn down.
        if (!isFinishing) {
            loading.show()
        }
    }

    fun loadingDismiss() {
        if (!isFinishing) {
            if (loading.isShowing) loading.dismiss()
        }
    }

    /**
     * 创建ViewModel
     */
    internal abstract fun getViewModel(): VM

    /**
     * 页面数据初始化方法
     */
    abstract fun initData()

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    protected open fun initObserver() {}

    /**
     * 刷新布局
     */
    protected open fun onRetryBtnClick() {}

    /**
     * *********************** 视图元素点击事件集合对应的处理 ***************************
     */
    fun goBack(view: View?) {
        finish()
    }

}
