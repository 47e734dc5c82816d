/*
 * Lets a user pick image files found on external storage and pass a selection to PhotoCopyActivity
 * for export. The "file" intent extra selects which directory trees getDate walks. Once
 * MANAGE_EXTERNAL_STORAGE is granted, that walk runs on the IO dispatcher and appends every
 * matching image over 1024 bytes to imageData, then posts message 2 to handler. The handler fills
 * ImgAdapter through setDate, shows a popup whose percentage rises 10 points every 1.5 s, and ends
 * in a summary dialog or an empty-state view. Members export directly, while everyone else goes
 * through upNum, where the server allows or refuses the export.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.view.WindowManager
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
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.ImgAdapter
import com.mirodex.dr.sjsjhfw.utils.FileUtil.getFileInfoFromFile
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
import kotlinx.android.synthetic.main.activity_photo.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PhotoActivity : BaseActivity() {

    /**
     * Built by setPopWindow, shown by handler message 2 and dismissed by messages 3 and 4 and by
     * onDestroy. Because it is lateinit, setPopWindow must run before any of those touch it.
     */
    private lateinit var mPopupWindow: PopupWindow
    /**
     * Countdown of the progress steps still to show. Each step adds 10 points to the percentage,
     * so the popup reaches 100% when nums reaches 0.
     */
    private var nums = 0
    private lateinit var popview: View
    /**
     * Image count behind the progress text. DirAndroid writes it after every directory it lists,
     * so it holds a running total during the scan, and setDate sets it again once the list is
     * handed over.
     */
    private var maxSize = 0
    private var state = 0
    /**
     * Comes from the "file" intent extra and can be "allimg", "img", "qqimg" or "wximg". A null or
     * unknown value makes getDate scan nothing and setDate leave the adapter untouched.
     */
    private var fileType: String? = null
    /**
     * Filled by the directory walkers on the IO dispatcher and read on the main thread only after
     * withContext has returned, so the two threads never work on it at the same time.
     */
    private val imageData = ArrayList<FileInfo>()
    /**
     * Copy of the adapter's list taken at export time, serialized with Gson as the "file" extra
     * for PhotoCopyActivity.
     */
    private var imageTypeData = ArrayList<FileInfo>()
    private val FileList = ArrayList<FileInfo>()
    var wxOldPath: String = Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath: String = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath: String = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath: String = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    val sdpath = Environment.getExternalStorageDirectory().absolutePath
    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed messages 3 and 4, so the progress steps cannot run against views
        // of a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }

    override fun layoutId(): Int {
        return R.layout.activity_photo
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            // Must be read before the scan starts, because getDate, setDate and the export labels
            // all branch on it.
            fileType = intent.getStringExtra("file")
        }
        start()
    }

    override fun initView() {
        setTop("图片选择(长按可预览)")
        // This opens PhotoCopyActivity with no "file" extra. Without a token the user is sent to
        // login instead.
        click(allTV) {
            if (isNotNull(SaveUtil.token)) {
                val map = HashMap<String, String>()
                map["name"] = "已导出"
                MobclickAgent.onEvent(this, "img_click", map)
                intents = Intent(this@PhotoActivity, PhotoCopyActivity::class.java)
                startActivity(intents)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        allTV.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Members do not see the free-export count that onResume writes into tip_photo.
        if (SaveUtil.member) {
            tip_photo.visibility = View.INVISIBLE
        }
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        imgAdapter.isMember(SaveUtil.member)
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                // Only the last tapped position is recorded. The selection itself stays inside the
                // adapter and is read back with getList().
                cur = pos
            }
        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                // Preview needs a login token, and without one a long press does nothing. Position
                // 0 alone gets "type" set to false; every other position leaves the extra absent.
                if (isNotNull(SaveUtil.token)) {
                    intents = Intent(this@PhotoActivity, PhotoShowActivity::class.java)
                    if (pos == 0) {
                        intents.putExtra("type", false)
                    }
                    intents.putExtra("file", Gson().toJson(item))
                    startActivity(intents)
                }
            }

        })
       click(downloadBt){
            if (isNotNull(SaveUtil.token)) {
                // An empty selection stops here with a toast, so neither the export nor the server
                // call in upNum happens.
                if (imgAdapter.getList().size == 0) {
                    toast(this@PhotoActivity, "请选择图片")
                    return@click
                }
                /* 判断是否是会员 */
                if (SaveUtil.member) {
                    val map = HashMap<String, String>()
                    // The analytics label depends on fileType. An unmatched value leaves map
                    // empty, but the event is still sent.
                    when (fileType) {
                        "allimg"-> {
                            map["name"] = "所有照片—立即导出"
                        }
                        "qqimg"-> {
                            map["name"] = "QQ照片—立即导出"
                        }
                        "img"-> {
                            map["name"] = "相册照片—立即导出"
                        }

                        "wximg"-> {
                            map["name"] = "微信照片—立即导出"
                        }

                    }

                    MobclickAgent.onEvent(this@PhotoActivity, "img_click", map)
                    imageTypeData = imgAdapter.getList()
                    intents = Intent(this@PhotoActivity, PhotoCopyActivity::class.java)
                    intents.putExtra("file", Gson().toJson(imageTypeData))
                    intents.putExtra("map", fileType)
                    startActivity(intents)
                } else {
                    // Non-members do not export here. upNum asks the server to record the count
                    // first, and only starts PhotoCopyActivity if the server replies with code
                    // 200.
                    upNum(imgAdapter.getList().size)
                }
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        // Must come before the permission request, because the granted path ends in message 2,
        // which shows mPopupWindow.
        setPopWindow()
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The scan runs only when every requested permission is granted. A partial
                    // grant leaves the list empty and shows no loading indicator.
                    if (all) {
                        showLoading("正在加载中")
                        // The coroutine resumes on the main thread after the IO block, so message
                        // 2 is posted only once the whole walk has finished and imageData is
                        // complete.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                getDate()
                            }
                            val message = Message()
                            message.what = 2
                            handler.sendMessage(message)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // The never flag marks a permanent denial, so the system settings page is the
                    // only way left to grant access.
                    if (never) {
                        toast(this@PhotoActivity, "请打开存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@PhotoActivity, permissions)
                    } else {
                        toast(this@PhotoActivity, "请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })
    }

    /* 按类型扫描对应目录中的图片 */
    suspend fun getDate() {
        // Each branch feeds fixed roots under external storage to DirAndroid, which recurses into
        // every subdirectory and skips roots that do not exist. "allimg" walks the entire storage
        // root. No branch suspends by itself; the suspend modifier only lets the caller run the
        // walk inside withContext(Dispatchers.IO).
        when (fileType) {
            "allimg"-> {

                // Local copy that shadows the sdpath field and holds the same path.
                val sdpath = Environment.getExternalStorageDirectory().absolutePath
                DirAndroid(File(sdpath))
            }

            "img"-> {
                val path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera"
                val path2 = Environment.getExternalStorageDirectory().path + "/Pictures"
                val path3 = Environment.getExternalStorageDirectory().path + "/Photo"
                val path4 = Environment.getExternalStorageDirectory().path + "/image"
                val path5 = Environment.getExternalStorageDirectory().path + "/Android/data/com.afa.recovery"
                DirAndroid(File(path))
                DirAndroid(File(path2))
                DirAndroid(File(path3))
                DirAndroid(File(path4))
                DirAndroid(File(path5))
            }
            "qqimg"-> {
                val path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent"
                val path2 = Environment.getExternalStorageDirectory().path + "/Pictures/QQ"
                val path3 = Environment.getExternalStorageDirectory().path + "/tencent/MobileQQ"
                val path4 = Environment.getExternalStorageDirectory().path + "/tencent/QQ_Images"
                DirAndroid(File(path))
                DirAndroid(File(path2))
                DirAndroid(File(path3))
                DirAndroid(File(path4))
            }

            "wximg"->{
                val path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg"
                val path2 = Environment.getExternalStorageDirectory().path + "/Pictures/WeiXin"
                val path3 = Environment.getExternalStorageDirectory().path + "/tencent/MicroMsg"
                DirAndroid(File(path))
                DirAndroid(File(path2))
                DirAndroid(File(path3))
            }
        }


    }
    fun setDate(){
        // All four branches do the same thing. For any other fileType, hideLoadings is never
        // called here, but maxSize is still updated below.
        when (fileType) {
            "allimg"-> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
            "qqimg"-> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
            "img"-> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
                hideLoadings()
            }

            "wximg"-> {
                imgAdapter.setList(imageData)
                imgAdapter.setBoolean(true)
                hideLoadings()
            }

        }
        maxSize = imageData.size
    }
    /**
     * Nullable and only ever written by item taps.
     */
    private var cur: Int? = 0
    /**
     * Message codes: 1 refreshes the list, 2 starts the progress popup after the scan, 4 is one
     * progress step repeated every 1.5 s, and 3 shows the final dialog. The no-argument Handler
     * binds to the looper of the thread that builds the activity, so every message runs on the
     * main thread.
     */
    var handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                setDate()
            }else if (msg.what == 2){
                hideLoading()
                setDate()
                // Dims the activity behind the popup. The popup's dismiss listener and messages 3
                // and 4 restore alpha 1.0.
                bgAlpha(0.5f)
                mPopupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
                // Scan progress is faked in steps. nums = maxSize / 500 + 1, so 1200 images give
                // nums 3 and the first shown percentage is 100 - 3*10 = 70%. nums is at most 9, so
                // p starts at 10% or more.
                nums = minOf(maxSize / 500 + 1, 9)
                Log.d(TAG, "handleMessage: +++++++++$nums")
                // p is computed before nums is decremented. With nums 3, p is 70, and nums then
                // drops to 2 for the next step.
                val p =  (100-(nums*10))
                // Integer division runs first. For maxSize 1200 the result is 1200/100 = 12, then
                // 12*70 = 840. For maxSize 80 the result is 0*70 = 0, so small scans show 0 until
                // the final step prints maxSize itself.
                val size = maxSize /100 * p
                nums -= 1
                popview.findViewById<TextView>(R.id.numTV).text = p.toString()+"%"
                // Animates the bar to 100 over the steps still left. In the 1200-image example
                // nums is 2 by this point, so the animation takes 2000 ms.
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular).setProgressInTime(100,nums*1000)
                popview.findViewById<TextView>(R.id.content).text = "已扫描到" + size + "张图片"
                val message = Message()
                message.what = 4
                sendMessageDelayed(message, 1500)
            } else if (msg.what == 3) {
                bgAlpha(1.0f)
                mPopupWindow.dismiss()
                MMAlertDialog.showDialog(
                    this@PhotoActivity,
                    "提示",
                    "已为你扫描到" + imageData.size + "张图片",
                    null,
                    "确定",
                    false,
                    null
                ) { di, which ->
                    di.dismiss()

                }
            } else if (msg.what == 4) {
                // Continuing the 1200-image example: nums 2 gives 80% and 960, nums 1 gives 90%
                // and 1080, and nums 0 gives 100%. The final branch below then shows the exact
                // count.
                val p =  (100-(nums*10))
                val size = maxSize /100 * p
                popview.findViewById<TextView>(R.id.numTV).text = p.toString()+"%"
                // At 100%, a non-zero count is shown exactly and message 3 follows 2 s later. A
                // scan that found nothing closes the popup and swaps the bottom bar for the
                // no_more view, with no dialog.
                if (p == 100) {
                    if (maxSize != 0){
                        popview.findViewById<TextView>(R.id.content).text = "已扫描到" + maxSize+ "张图片"
                        val message = Message()
                        message.what = 3
                        sendMessageDelayed(message, 2000)
                    }else{
                        bgAlpha(1.0f)
                        mPopupWindow.dismiss()
                        bottomLin.visibility = View.GONE
                        no_more.visibility = View.VISIBLE
                        isNotNull(SaveUtil.token)
                    }
                } else  {
                    nums -= 1
                    popview.findViewById<TextView>(R.id.content).text = "已扫描到" + size+ "张图片"
                    val message = Message()
                    message.what = 4
                    sendMessageDelayed(message, 1500)
                }
            }
        }
    }

    private fun setPopWindow() {
        popview = LayoutInflater.from(this).inflate(R.layout.layout_photo_dialog, null)
        // The popup holds layout_photo_dialog, which the handler later fills with the percentage,
        // the progress bar and the count text.
        mPopupWindow = PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.isFocusable = true
        // The popup is 80% of the display width. For example, a 1080-pixel display gives 1080*8/10
        // = 864 pixels.
        mPopupWindow.width = windowManager.getDefaultDisplay().getWidth() * 8 / 10
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Not touchable and not closed by outside touches, so the user cannot dismiss the popup
        // while the steps run. Only the handler and onDestroy close it.
        mPopupWindow.isTouchable = false
        mPopupWindow.isOutsideTouchable = false
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.PopAnimation)
        // Every dismissal, from any path, restores full background alpha.
        mPopupWindow.setOnDismissListener { bgAlpha(1.0f) }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    /**
     * Created with the activity, so initView can attach it to imgList and set member state before
     * any scan data arrives.
     */
    private var imgAdapter = ImgAdapter()

    /**
     * Remaining quota from the user-detail response. It starts at -1 until start() succeeds.
     */
    private var size = -1
    private var num = -1
    private var qqNum = -1
    private var wxNum = -1
    private var imgNum = -1
    /**
     * With a token, posts the token in the JSON body and as a Bearer header to fetch user details.
     * On success it keeps the avatar and the remaining count, and a response with null data
     * changes nothing. It is called from initData and onRestart, so the values refresh when the
     * user comes back from another screen.
     */
    override fun start() {
        if (isNotNull(SaveUtil.token)) {
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            val token = SaveUtil.token
            val map = HashMap<String, String>()
            map["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), map, object :
                OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    if (bean.data == null) return
                    imgStr = bean.data.user.avatar
                    size = bean.data.mbs.remainNum
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a remainImageNum updated by upNum shows up after
        // PhotoCopyActivity closes.
        tip_photo.text = "免费导出${SaveUtil.remainImageNum}张图片"
    }
    override fun onRestart() {
        super.onRestart()
        start()
    }
    /**
     * Sends the number of selected images to ApiConfig.upNum. A reply with any code other than 200
     * shows the server message and opens VipActivity. A reply with 200 logs the analytics event,
     * starts the export and stores the remaining free count that the server returns. Without a
     * token nothing is sent.
     */
    fun upNum(number: Int) {
        if (isNotNull(SaveUtil.token)) {
            val json = JSONObject()
            json.put("upimgNum", number)
            Logger.d("test", "upvideo_num json:$json")
            val token = SaveUtil.token
            val map = HashMap<String, String>()
            map["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance().postJson(
                ApiConfig.upNum,
                json.toString(), map, object :
                    OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "upvideo_num data:$data")
                        val response = Gson().fromJson(data.toString(), UploadVideoResponse::class.java)

                        if (response.code != 200) {
                            toast(this@PhotoActivity,response.msg)
                            val intent = Intent(this@PhotoActivity,VipActivity::class.java)
                            startActivity(intent)
                        } else {
                            val map = HashMap<String, String>()
                            when (fileType) {
                                "allimg" -> {
                                    map["name"] = "所有照片—立即导出"
                                }

                                "qqimg" -> {
                                    map["name"] = "QQ照片—立即导出"
                                }

                                "img" -> {
                                    map["name"] = "相册照片—立即导出"
                                }

                                "wximg" -> {
                                    map["name"] = "微信照片—立即导出"
                                }

                            }
                            MobclickAgent.onEvent(this@PhotoActivity, "img_click", map)
                            imageTypeData = imgAdapter.getList()
                            intents = Intent(this@PhotoActivity, PhotoCopyActivity::class.java)
                            intents.putExtra("file", Gson().toJson(imageTypeData))
                            intents.putExtra("map", fileType)
                            startActivity(intents)
                            // Written after startActivity. onResume reads the new value when the
                            // user returns.
                            SaveUtil.remainImageNum = response.data.upimgNum
                        }
                    }

                    override fun onError(meg: String?) {
                        Logger.d("test", "用户详情 meg:$meg")
                        toast(this@PhotoActivity, meg)
                    }
                })
        }
    }


    /**
     * Reads file paths from the DATA column of MediaStore's external images table, newest first by
     * DATE_MODIFIED. Only files over 1024 bytes, as reported by getFileInfoFromFile, are appended
     * to imageData.
     */
    fun getImages() {
        //扫描图片
        val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mContentResolver = getContentResolver()
        val projImage = arrayOf(
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME
        )
        var mcursor = mContentResolver.query(
            mImageUri,
            projImage,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )
        var ccursor = getContentResolver().query(
            mImageUri,
            projImage,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )

        // The !! makes a null cursor from the query throw instead of returning an empty result.
        while (mcursor!!.moveToNext()) {
            // 获取图片的路径
            val path = mcursor.getString(mcursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val fileInfoFromFile = getFileInfoFromFile(File(path))
            if (fileInfoFromFile.fileSize > 1024) {
                imageData.add(fileInfoFromFile)
            }
        }
        mcursor.close()
        while (ccursor!!.moveToNext()) {
            // 获取图片的路径
            val path = ccursor.getString(ccursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val fileInfoFromFile = getFileInfoFromFile(File(path))
            if (fileInfoFromFile.fileSize > 1024) {
                imageData.add(fileInfoFromFile)
            }
        }
        ccursor.close()

    }

    private var dirAllStrArr = ArrayList<String>()
    fun getDirAllStrArr(): ArrayList<String> {
        return dirAllStrArr
    }

    fun setDirAllStrArr(dirAllStrArr: ArrayList<String>) {
        this.dirAllStrArr = dirAllStrArr
    }

    /**
     * Walks dirFile recursively but skips any subdirectory whose name ends with "Android". The
     * extension match uses endsWith, which is case-sensitive, so "a.JPG" is not picked up.
     * Directories that listFiles cannot read return null and are passed over.
     */
    fun DirAll(dirFile: File) {
        if (dirFile.exists()) {
            dirFile.listFiles()?.forEach {
                if (it.isDirectory) {
                    if (!it.name.endsWith("Android")) {
                        DirAll(it)
                    }
                } else {
                    if (it.name.endsWith(".jpg") || it.name.endsWith(".jpeg") || it.name.endsWith(".bmp")
                        || it.name.endsWith(".gif") || it.name.endsWith(".png") || it.name.endsWith(".icon")
                        || it.name.endsWith(".emf") || it.name.endsWith(".tif") || it.name.endsWith(".wmf")
                    ) {
                        // Rebuilds the child path without doubling the separator. "/sdcard/" plus
                        // "a.jpg" becomes "/sdcard/a.jpg", and "/sdcard" plus "/" plus "a.jpg"
                        // gives the same path.
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfoFromFile = getFileInfoFromFile(File(dirFile.path + it.name))
                            if (fileInfoFromFile.fileSize > 1024) {
                                imageData.add(fileInfoFromFile)
                            }
                        } else {
                            val fileInfoFromFile =
                                getFileInfoFromFile(File(dirFile.path + File.separator + it.name))
                            if (fileInfoFromFile.fileSize > 1024) {
                                imageData.add(fileInfoFromFile)
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Same matching and 1024-byte size rule as DirAll, but it recurses into every subdirectory,
     * "Android" included. The recursion depth equals the directory depth. A missing directory, or
     * one whose listing returns null, adds nothing and leaves maxSize unchanged.
     */
    fun DirAndroid(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                files.forEach {
                    if (it.isDirectory) {
                        DirAndroid(it)
                    } else {
                        if (it.name.endsWith(".jpg") || it.name.endsWith(".jpeg") || it.name.endsWith(".bmp")
                            || it.name.endsWith(".gif") || it.name.endsWith(".png") || it.name.endsWith(".icon")
                            || it.name.endsWith(".emf") || it.name.endsWith(".tif") || it.name.endsWith(".wmf")
                        ) {
                            if (dirFile.path.endsWith(File.separator)) {
                                val fileInfoFromFile = getFileInfoFromFile(File(dirFile.path + it.name))
                                if (fileInfoFromFile.fileSize > 1024) {
                                    imageData.add(fileInfoFromFile)
                                }
                            } else {
                                val fileInfoFromFile =
                                    getFileInfoFromFile(File(dirFile.path + File.separator + it.name))
                                if (fileInfoFromFile.fileSize > 1024) {
                                    imageData.add(fileInfoFromFile)
                                }
                            }
                        }
                    }
                }
                // Updated after each directory, children included, so maxSize is the running total
                // of imageData. This write happens on the IO thread during getDate.
                maxSize = imageData.size
            }
        }
    }
    /**
     * Matches image files at the first level itself and hands each subdirectory it descends into
     * to DirAndroid, so deeper levels follow DirAndroid's rules.
     */
    fun dirOther(dirFile: File) {
        if (dirFile.exists()) {
            dirFile.listFiles()?.forEach {
                if (it.isDirectory) {
                    if (it.name.endsWith("/DCIM/Camera") && it.name.endsWith("/Pictures") && it.name.endsWith("Photo") && it.name.endsWith(
                            "/image"
                        )
                    ){

                    }else{
                        DirAndroid(it)
                    }
                } else {
                    if (it.name.endsWith(".jpg") || it.name.endsWith(".jpeg") || it.name.endsWith(".bmp")
                        || it.name.endsWith(".gif") || it.name.endsWith(".png") || it.name.endsWith(".icon")
                        || it.name.endsWith(".emf") || it.name.endsWith(".tif") || it.name.endsWith(".wmf")
                    ) {
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfoFromFile = getFileInfoFromFile(File(dirFile.path + it.name))
                            if (fileInfoFromFile.fileSize > 1024) {
                                imageData.add(fileInfoFromFile)
                            }
                        } else {
                            val fileInfoFromFile =
                                getFileInfoFromFile(File(dirFile.path + File.separator + it.name))
                            if (fileInfoFromFile.fileSize > 1024) {
                                imageData.add(fileInfoFromFile)
                            }
                        }
                    }
                }

            }
        }
    }



    /**
     * Set in onRequestPermissionsResult when the result for request code PERMISSION_STATUS (0)
     * arrives.
     */
    private var permissionFlag = true
    private var PERMISSION_STATUS = 0

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 0 are checked. permissionFlag is set to true only when
        // entries 0 through 4 of grantResults are all granted; otherwise the code just logs.
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
                && grantResults[3] == PackageManager.PERMISSION_GRANTED
                && grantResults[4] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    /**
     * Shared by every navigation in this screen and reassigned right before each startActivity, so
     * it always holds the intent most recently built.
     */
    private lateinit var intents: Intent
    /**
     * Holds the avatar from the user-detail response in start().
     */
    private var imgStr = ""
    private var list = mutableListOf(
        "1.工程师1对1远程协助服务",
        "2.数据越早恢复，效率越好",
        "3.若未能成功恢复且通过其他渠道成 功恢复，可凭相关凭证双倍赔付。",
    )
}
