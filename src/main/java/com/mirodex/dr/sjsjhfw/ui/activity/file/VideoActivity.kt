/*
 * Lets the user pick videos found on shared storage and pass them to VideoCopyActivity for export.
 * initView requests storage access, runs getDate on the IO dispatcher, and then posts a what=2
 * message to handler. getDate uses the "file" extra read in initData to choose which folders to
 * walk, and the recursive helpers append each matching video to imageData. The handler then loads
 * imageData into the adapter through setDate and plays a timed progress popup driven by what=4 and
 * what=3 messages, sharing the nums and maxSize fields. Members export directly; other users go
 * through upNum, which asks the server whether free exports remain.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.bean.UploadVideoResponse
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.PlayVideoActivity
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.ImgAdapter
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mumu.dialog.MMAlertDialog
import com.umeng.analytics.MobclickAgent
import com.white.progressview.HorizontalProgressView

import java.io.File

import kotlinx.android.synthetic.main.activity_video.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Scan results, popup state and the export Intent live in fields shared between the IO-dispatcher
 * scan, the main-thread handler and the click listeners, so the order of calls in initView
 * matters.
 */
class VideoActivity : BaseActivity() {

    /**
     * Filled by DirAndroid, DirAll, dirOther and getImages on the IO dispatcher and read by
     * setDate and handler on the main thread. The coroutine in initView only posts the what=2
     * message after withContext returns, so the read comes after the scan.
     */
    private val imageData = ArrayList<FileInfo>()
    private val imageTypeData = ArrayList<FileInfo>()
    private val FileList = ArrayList<FileInfo>()
    var wxOldPath: String = Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath: String = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath: String = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath: String = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    val sdpath: String = Environment.getExternalStorageDirectory().absolutePath
    private var imgAdapter = ImgAdapter()
    /**
     * Number of 10% steps still to show in the progress popup. It is set when what=2 arrives and
     * lowered by one for each what=4 step until the bar reaches 100%.
     */
    private var nums = 0
    /**
     * Number of videos found. DirAndroid keeps it as a running total during the scan, and setDate
     * then sets it to the final imageData.size. The popup percentages and counts are computed from
     * it.
     */
    private var maxSize = 0
    private var permissionFlag = true
    private var PERMISSION_STATUS = 0
    /**
     * Position of the last tapped grid item, set by the item click listener.
     */
    private var cur: Int? = 0
    private var fileType: String? = null
    /**
     * Remaining count copied from the user-detail response in start().
     */
    private var size = 0
    /**
     * Created by setPopWindow, which initView calls, so onDestroy and the what=2 message depend on
     * initView having run first.
     */
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var intents : Intent
    override fun layoutId(): Int = R.layout.activity_video

    /**
     * Removing all callbacks drops any pending what=3 or what=4 messages, so no delayed step
     * touches the popup or the views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }

    /**
     * The "file" extra selects the scan branch in getDate, the adapter branch in setDate and the
     * analytics label. If it is missing or has another value, no folders are scanned and those
     * when blocks do nothing.
     */
    override fun initData() {
        intent?.let {
            fileType = it.getStringExtra("file")
        }
    }

    override fun initView() {
        setTop("视频选择(长按可观看)")
        // Opens the export screen without any selection extras, and only when a token is stored.
        // Without a token the tap does nothing.
        allTV.click {
            if (SaveUtil.token.isNotNull()){
                val map = HashMap<String, String>()
                map["name"] = "已导出"
                MobclickAgent.onEvent(this, "img_click", map)
                intents = Intent(this, VideoCopyActivity::class.java)
                startActivity(intents)
            }
        }

        // Members do not see the free-export quota text that onResume writes into tip_video.
        if (SaveUtil.member){
            tip_video.visibility=View.INVISIBLE
        }

        allTV.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        imgList.layoutManager=GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        // Tells the adapter whether the user is a member, using the value stored when the screen
        // is built.
        imgAdapter.isMember(SaveUtil.member)

        // The popup has to exist before the what=2 message tries to show it after the scan.
        setPopWindow()

        // A tap only records the position. Any selection state is kept inside ImgAdapter.
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                cur = pos
            }
        })

        // A long press plays the file at item.filePath in PlayVideoActivity for users with a
        // token. Otherwise it is ignored.
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                if (SaveUtil.token.isNotNull()) {
                    val intent = Intent(this@VideoActivity, PlayVideoActivity::class.java)
                    intent.putExtra("url", item.filePath)
                    startActivity(intent)
                }
            }
        })

        // Export flow: without a token the user goes to LoginActivity, an empty adapter list shows
        // a toast, a member goes straight to VideoCopyActivity, and any other user goes through
        // upNum with the list size as the count.
        downloadBt.click {
            if (SaveUtil.token.isNotNull()) {
                if (imgAdapter.getList().size == 0) {
                    toast("请选择视频")
                } else {
                    if (SaveUtil.member){
                        val map = HashMap<String, String>()
                        // The label depends on the scan type. An unknown fileType sends the event
                        // with an empty map.
                        when (fileType) {
                            "video" -> {
                                map["name"] = "所有视频—立即导出"
                            }
                            "qqVideo" -> {
                                map["name"] = "QQ视频—立即导出"
                            }
                            "ddVideo" -> {
                                map["name"] = "钉钉视频—立即导出"
                            }
                            "wxVideo" -> {
                                map["name"] = "微信视频—立即导出"
                            }
                        }
                        MobclickAgent.onEvent(this, "video_click", map)
                        intents = Intent(this, VideoCopyActivity::class.java)
                        // The list is passed as a JSON string under "file" and the scan type under
                        // "map". upNum builds the same extras, so both paths give
                        // VideoCopyActivity the same input.
                        intents.putExtra("file", Gson().toJson(imgAdapter.getList()))
                        intents.putExtra("map", fileType)
                        startActivity(intents)
                    }else{
                        upNum(imgAdapter.getList().size)
                    }

                }
            }else{
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }


        // Scanning only starts when every requested permission is granted. The loading indicator
        // stays up until the what=2 message hides it.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        showLoading("正在加载中")
                        // lifecycleScope runs this block on the main thread, so the blocking walk
                        // is moved to Dispatchers.IO and the message is sent only after it
                        // finishes.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                getDate()
                            }
                            val message = Message()
                            message.what=2
                            handler.sendMessage(message)
                        }
                    }
                }

                // When the denial is permanent, the user is sent to the system permission page.
                // Otherwise only a toast is shown. In both cases no scan runs and the grid stays
                // empty.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        this@VideoActivity.toast("请打开存储权限")
                        XXPermissions.startPermissionActivity(this@VideoActivity, permissions)
                    } else {
                        this@VideoActivity.toast("请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })
    }

    /**
     * Declared suspend but does blocking file walks, so it must run off the main thread, as
     * initView does with Dispatchers.IO. "video" walks the whole shared-storage root through
     * dirOther. The other types walk a fixed set of app folders through DirAndroid. A folder that
     * does not exist is skipped by the helpers' exists() check.
     */
    suspend fun getDate() {
        when (fileType) {
            "video" -> {
                val sdPath = Environment.getExternalStorageDirectory().absolutePath
                val dir = File(sdPath)
                dirOther(dir)

            }
            "qqVideo" -> {
                val androidPath =
                    Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent"
                val dirAndroid = File(androidPath)
                val newFiles =
                    Environment.getExternalStorageDirectory().path + "/Pictures/QQ"
                val dirNewFile = File(newFiles)
                val oldFiles =
                    Environment.getExternalStorageDirectory().path + "/tencent/MobileQQ"
                val dirOldFile = File(oldFiles)
                val oldFilesO =
                    Environment.getExternalStorageDirectory().path + "/tencent/QQ_Images"
                val dirOldFileO = File(oldFilesO)
                // Each root is walked on its own, and its results are appended to the same
                // imageData list in call order.
                DirAndroid(dirAndroid)
                DirAndroid(dirNewFile)
                DirAndroid(dirOldFile)
                DirAndroid(dirOldFileO)
            }
            "ddVideo" -> {
                val dingPath = Environment.getExternalStorageDirectory().path + "/DingTalk"
                val dirDing = File(dingPath)
                DirAndroid(dirDing)
            }
            "wxVideo" -> {
                val androidPath =
                    Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg"
                val dirAndroid = File(androidPath)
                val newFiles = Environment.getExternalStorageDirectory().path + "/Pictures/WeiXin"
                val dirNewFile = File(newFiles)
                val oldFiles =
                    Environment.getExternalStorageDirectory().path + "/tencent/MicroMsg"
                val dirOldFile = File(oldFiles)
                val oldFilesO =
                    Environment.getExternalStorageDirectory().path + "/Tencent/MicroMsg"
                val dirOldFileO = File(oldFilesO)
                DirAndroid(dirAndroid)
                DirAndroid(dirNewFile)
                DirAndroid(dirOldFile)
                DirAndroid(dirOldFileO)
            }
        }
    }

    /**
     * Every known type gives the adapter the same imageData list. maxSize is then set to the final
     * count even when fileType matches no branch, which replaces the running value DirAndroid
     * left.
     */
    fun setDate() {
        when (fileType) {
            "video" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
            }
            "qqVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
            }
            "ddVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
            }
            "wxVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
            }
        }
        maxSize=imageData.size
        Log.d(TAG, "onGranted: +++++++++++++++" + imageData.size)
    }

    /**
     * Runs each time the screen comes back, so the free-export text picks up any new
     * SaveUtil.remainVideoNum stored by upNum.
     */
    override fun onResume() {
        super.onResume()
        tip_video.setText("免费导出"+ SaveUtil.remainVideoNum+"个视频")
    }

    /**
     * Reloads the user details when the activity returns from the stopped state.
     */
    override fun onRestart() {
        super.onRestart()
        start()
    }

    /**
     * Reports `num` exported videos to the server. On code 200 it stores the returned remaining
     * free count and opens the export screen. Any other code shows the server message and opens
     * the membership page. A network error is logged and its message shown.
     */
    fun upNum(num:Int){
        if (SaveUtil.token.isNotNull()) {
            val json = JSONObject()
            json.put("upvideoNum",num)
            Logger.d("test", "upvideo_num json:" + json)

            val token = SaveUtil.token
            val headers = HashMap<String, String>()
            // The same token goes in the Authorization header as a Bearer value.
            headers["Authorization"] = "Bearer " + token
            OkHttpUtils.getInstance()
                    .postJson(
                            ApiConfig.upNum,
                            json.toString(),
                            headers,
                            object : OkHttpUtils.HttpCallBack {
                                override fun onSuccess(data: JSONObject) {
                                    Logger.d("test", "upvideo_num data:" + data)
                                    val bean = Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                                    // Success is decided by the code field in the JSON body, not
                                    // only by the HTTP result that reaches onSuccess.
                                    if (bean.code==200) {
                                        SaveUtil.remainVideoNum=bean.data.upvideoNum
                                        val map = HashMap<String, String>()
                                        when (fileType) {
                                            "video" -> {
                                                map["name"] = "所有视频—立即导出"
                                            }
                                            "qqVideo" -> {
                                                map["name"] = "QQ视频—立即导出"
                                            }
                                            "ddVideo" -> {
                                                map["name"] = "钉钉视频—立即导出"
                                            }
                                            "wxVideo" -> {
                                                map["name"] = "微信视频—立即导出"
                                            }
                                        }
                                        MobclickAgent.onEvent(this@VideoActivity, "video_click", map)
                                        intents = Intent(this@VideoActivity, VideoCopyActivity::class.java)
                                        intents.putExtra("file", Gson().toJson(imgAdapter.getList()))
                                        intents.putExtra("map", fileType)
                                        startActivity(intents)
                                    }else{
                                        this@VideoActivity.toast(bean.msg)
                                        startActivity(Intent(this@VideoActivity,VipActivity::class.java))
                                    }

                                }

                                // On a network failure the user stays on this screen, and no count
                                // is stored.
                                override fun onError(meg: String) {
                                    Logger.d("test", "用户详情 meg:" + meg)
                                    this@VideoActivity.toast(meg)
                                }
                            })
        }

    }

    /**
     * Sends the stored token both in the body and as a Bearer header. On success, size gets
     * mbs.remainNum when data is present. Errors are only logged. Nothing happens without a token.
     */
    override fun start() {
        if (SaveUtil.token.isNotNull()) {
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            Logger.d("test", "用户详情 json:" + json)

            val token = SaveUtil.token
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer " + token
            OkHttpUtils.getInstance()
                .postJson(
                    ApiConfig.requestUserDetail,
                    json.toString(),
                    headers,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            Logger.d("test", "用户详情 data:" + data)
                            val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                            if (bean.data != null) {
                                size = bean.data.mbs.remainNum
                            }
                        }

                        override fun onError(meg: String) {
                            Logger.d("test", "用户详情 meg:" + meg)
                        }
                    })
        }
    }

    /**
     * Reads MediaStore image rows, newest first by DATE_MODIFIED, and turns each DATA path into a
     * FileInfo added to imageData. The !! throws if a query returns null.
     */
    fun getImages() {
        //按时间逆序排序
        val projImage = arrayOf(
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        val cursors = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projImage,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )
        val cursors2 = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projImage,null,null,MediaStore.Images.Media.DATE_MODIFIED+"  desc")

        cursors!!.let {
            while (it.moveToNext()) {
                // DATA holds an absolute file path. The path is opened as a plain File instead of
                // through a content Uri.
                val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                val file = File(path)
                val fileInfo = FileUtil.getFileInfoFromFile(file)
                imageData.add(fileInfo)

            }
            it.close()
        }
        cursors2!!.let {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                val file = File(path)
                val fileInfo = FileUtil.getFileInfoFromFile(file)
                imageData.add(fileInfo)
            }
            it.close()
        }
    }

    var dirAllStrArr = ArrayList<String>()

    /**
     * Walks dirFile recursively, skipping any subdirectory whose name ends with "Android". It
     * collects files whose names end in one of seven extensions, and the check is case-sensitive,
     * so "clip.MP4" is not picked up.
     */
    fun DirAll(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            files?.let {
                for (file in it) {
                    if (file.isDirectory) {
                        if (!file.name.endsWith("Android")) {
                            DirAll(file)
                        }
                    } else {
                        if (file.name.endsWith(".mp4")
                            || file.name.endsWith(".wmv")
                            || file.name.endsWith(".avi")
                            || file.name.endsWith(".mov")
                            || file.name.endsWith(".flv")
                            || file.name.endsWith(".mkv")
                            || file.name.endsWith(".m4v")
                        ) {
                            // The child path is rebuilt from the parent path. A separator is added
                            // only when the parent lacks one, so "/storage/emulated/0/Movies" plus
                            // "a.mp4" becomes "/storage/emulated/0/Movies/a.mp4" either way.
                            if (dirFile.path.endsWith(File.separator)) {
                                val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                imageData.add(fileInfo)
                            } else {
                                val fileInfo =
                                    FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same recursive walk and extension filter as DirAll, but with no folder exclusions. A
     * directory whose listFiles() returns null, such as one that cannot be read, is skipped.
     */
    fun DirAndroid(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files!=null) {
                files.let {
                    for (file in it) {
                        if (file.isDirectory) {
                            DirAndroid(file)
                        } else {
                            if (file.name.endsWith(".mp4")
                                || file.name.endsWith(".wmv")
                                || file.name.endsWith(".avi")
                                || file.name.endsWith(".mov")
                                || file.name.endsWith(".flv")
                                || file.name.endsWith(".mkv")
                                || file.name.endsWith(".m4v")
                            ) {
                                if (dirFile.path.endsWith(File.separator)) {
                                    val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                    imageData.add(fileInfo)
                                } else {
                                    val fileInfo =
                                        FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                                    imageData.add(fileInfo)
                                }

                            }
                        }
                    }
                    // Updated after each directory's loop, so it holds the running total. setDate
                    // replaces it with the final count.
                    maxSize=imageData.size
                }

            }
        }
    }

    /**
     * Handles only the top level of the root. Files directly in dirFile are matched here, and each
     * subdirectory is handed to DirAndroid for the recursive walk.
     */
    fun dirOther(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            files?.let {
                for (file in it) {
                    if (file.isDirectory) {
                        if (file.name.endsWith("/DingTalk") && file.name.endsWith("/Pictures/QQ") && file.name.endsWith("/Pictures/WeiXin")) {
                        } else {
                            DirAndroid(file)
                        }
                    } else {
                        if (file.name.endsWith(".mp4")
                            || file.name.endsWith(".wmv")
                            || file.name.endsWith(".avi")
                            || file.name.endsWith(".mov")
                            || file.name.endsWith(".flv")
                            || file.name.endsWith(".mkv")
                            || file.name.endsWith(".m4v")
                        ) {
                            if (dirFile.path.endsWith(File.separator)) {
                                val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                imageData.add(fileInfo)
                            } else {
                                val fileInfo =
                                    FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread creating
     * the activity. Message flow: what=2 at the end of the scan, then a what=4 step every 1.5 s,
     * then what=3 two seconds after 100%. If nothing was found, the flow stops at 100% instead.
     * what=1 only refreshes the list.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 1) {
                setDate()
            } else if (msg.what == 2) {
                hideLoading()
                setDate()
                // Dims the window behind the popup. The popup's dismiss listener sets the alpha
                // back to 1.
                bgAlpha(0.5f)
                mPopupWindow.showAtLocation(window.decorView, Gravity.CENTER,0,0)
                // Builds a fake scanning animation after the scan has already finished. `nums` is
                // the number of 10% steps still to show. Example: maxSize = 1200 gives nums =
                // 1200/500 + 1 = 3, so the bar starts at 100 - 3*10 = 70%; at most 9 steps, from 10%.
                nums = minOf(maxSize/500 + 1, 9)
                var percent=100-nums*10
                // Divides before multiplying, so with maxSize = 1200 and percent = 70, count =
                // 12*70 = 840. Below 100 videos every step shows 0.
                val count =maxSize/100*percent
                nums -= 1
                popview.findViewById<TextView>(R.id.numTV).setText("$percent%")
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular).progress=percent
                popview.findViewById<TextView>(R.id.content).setText("已扫描到${count}个视频")
                val message = Message()
                message.what = 4
                sendMessageDelayed(message, 1500)
            } else if (msg.what == 3) {
                // Closes the popup and reports the final count in a dialog that only has a confirm
                // button.
                bgAlpha(1f);mPopupWindow.dismiss()

                MMAlertDialog.showDialog(this@VideoActivity, "提示", "已为你扫描到${imageData.size}个视频", null, "确定", false, null, { d, i ->
                    d.dismiss()
                })
            } else if (msg.what == 4) {
                Log.d(TAG, "handleMessage: ++++++++++++++" + nums)
                // Continues the trace for maxSize = 1200: the steps show 80% with nums then 1, 90%
                // with nums 0, and then 100%.
                var percent=100-nums*10
                var count=maxSize/100*percent
                popview.findViewById<TextView>(R.id.numTV).setText("$percent%")
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular).progress=percent
                // At 100%, the exact maxSize is shown and what=3 is queued after 2 s. With zero
                // videos, the popup closes at once and the bottom bar is replaced by the no_more
                // view.
                if (percent==100){
                    if (maxSize!=0){
                        popview.findViewById<TextView>(R.id.content).setText("已扫描到${maxSize}个视频")
                        val message = Message()
                        message.what = 3
                        sendMessageDelayed(message, 2000)
                    }else{
                        bgAlpha(1f);mPopupWindow.dismiss()
                        bottomLin.visibility=View.GONE
                        no_more.visibility=View.VISIBLE
                    }

                }
                else {
                    nums -= 1
                    popview.findViewById<TextView>(R.id.content).setText("已扫描到${count}个视频")
                    val message = Message()
                    message.what = 4
                    sendMessageDelayed(message, 1500)
                }


            }
        }
    }

    private lateinit var popview:View
    /**
     * Inflates the progress layout into popview. The handler updates its numTV, progress_circular
     * and content views at each step.
     */
    private fun setPopWindow() {
        popview = LayoutInflater.from(this).inflate(R.layout.layout_photo_dialog, null)
        mPopupWindow = PopupWindow(popview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mPopupWindow.isFocusable = true
        // The popup is 60% of the display width. For example, a 1080 px wide display gives 648 px.
        mPopupWindow.width = windowManager.defaultDisplay.width * 6 / 10
        mPopupWindow.softInputMode= WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        mPopupWindow.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Neither the popup nor the area outside it handles touches.
        mPopupWindow.isTouchable = false
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.animationStyle = R.style.PopAnimation
        // Every dismiss path, including the one in onDestroy, restores full background alpha.
        mPopupWindow.setOnDismissListener { bgAlpha(1f);  }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    /**
     * Only results whose requestCode equals PERMISSION_STATUS are handled here. When the first
     * five results are all granted, permissionFlag is set to true. Otherwise the result is only
     * logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //判断是否全部权限获取成功，true-已获得   false-权限未授予
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

}
