/*
 * Does process-wide setup. As the base context attaches it installs multidex. In onCreate it
 * stores the application context in the companion, enables Stetho and, only while
 * SaveUtil.getPrivate returns false, starts logging and runs analytics pre-initialization, ad
 * setup, chat preferences and the full analytics init.
 */
package com.mirodex.dr.sjsjhfw.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.mirodex.dr.sjsjhfw.chat.Preferences
import com.mirodex.dr.sjsjhfw.config.GMAdManagerHolder
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.facebook.stetho.Stetho
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class BaseApplication : Application() {

    companion object {
        var TAG = javaClass.simpleName
        //运行时存储app上下文对象
        lateinit var mContext: Context
        //全局Application对象
        lateinit var instance: Application
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //加载dex分包
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // mContext is readable only after this line, because reading a lateinit property earlier
        // throws.
        mContext = applicationContext
        Stetho.initializeWithDefaults(this)
        initSDK()
    }

    private fun initSDK() {
        // 信息隐私授权检查
        if (!SaveUtil.getPrivate()) {
            // 开启友盟日志
            UMConfigure.setLogEnabled(true)
            // preInit is called before the ad and chat setup and before the full init further
            // down.
            UMConfigure.preInit(
                applicationContext,
                "YOUR_UMENG_APP_KEY",
                APKVersionCodeUtils.getFlavor()
            )
            //穿山甲广告初始化
            GMAdManagerHolder.init(applicationContext)
            //初始化聊天
            Preferences.init(this)
            //阿里SDK核心业务初始化
            UMConfigure.init(this,  "YOUR_UMENG_APP_KEY", APKVersionCodeUtils.getFlavor(), UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }
}
