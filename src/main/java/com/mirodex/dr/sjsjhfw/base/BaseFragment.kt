package com.mirodex.dr.sjsjhfw.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mumu.dialog.MMLoading

abstract class BaseFragment : Fragment() {

    /*定义在本类中的TAG值,取运行时子类的类名*/
    val TAG: String = javaClass.simpleName

    /**
     * At most one loading dialog is held; showLoading replaces it and hideLoading clears it.
     */
    private var mmLoading: MMLoading? = null

    /**将布局视图赋值给视图对象,子类抽象实现该方法*/
    abstract fun layoutId(): Int

    /**数据初始化*/
    abstract fun initData()

    /**视图初始化*/
    abstract fun initView()

    /**第一次处理数据,请求网络数据等操作*/
    abstract fun start()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(layoutId(), container, false)
    }

    /**
     * Same order as BaseActivity: the view exists by now, so the hooks may look up views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        start()
    }

    /**
     * Replaces any loading dialog still showing. Nothing is shown without a context (detached).
     */
    fun showLoading(context: Context?, msg: String) {
        if (context == null) return
        hideLoading()
        mmLoading = MMLoading.Builder(context).setMessage(msg).setCancelable(false)
                .setCancelOutside(false).create()
        mmLoading!!.show()
    }

    /**
     * Safe when nothing shows. A callback may arrive after the activity is gone; its dialog window
     * is then already removed and dismiss() would throw.
     */
    fun hideLoading() {
        val loading = mmLoading ?: return
        // Cleared before dismissing, so a second call, or a throw from dismiss(), never reaches
        // the old dialog again.
        mmLoading = null
        if (loading.isShowing) {
            try {
                loading.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }
}
