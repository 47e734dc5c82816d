/*
 * Shows videos copied into the app's own export folder and writes them into the device gallery.
 * initData reads a JSON list of FileInfo from the "file" extra and copies each listed file into
 * path through setCopy. It then walks path recursively with DirAndroid to fill imageData, which
 * becomes the adapter's list. initView builds a three-column grid over that adapter, where a long
 * press opens a video in PlayVideoActivity and the button copies every listed file into the
 * MediaStore video collection. imageData only grows, so the folder scan must run once per instance
 * or entries repeat.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.ui.activity.PlayVideoActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.ImgAdapter
import com.mirodex.dr.sjsjhfw.utils.BooleanUtil
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.ArrayList

/**
 * 对视频选择复制后在本程序中进行查看并且导出到相册的页面
 */
class VideoCopyActivity :BaseActivity() {

    /**
     * Filled only by DirAndroid, which appends and never clears, and handed to the adapter in
     * initData.
     */
    private val imageData = ArrayList<FileInfo>() //存放从文件夹中获得的文件信息
    /**
     * Set from the JSON extra when that extra is present; otherwise it stays uninitialised until
     * the export button replaces it with the adapter's list, so setCopy must only run after the
     * Gson parse.
     */
    private lateinit var imageTypeData : ArrayList<FileInfo> //存放从复制页面传递过来的文件信息集合
    private var intents : Intent ?= null
    private var jsonString :String ?= null //存放文件数据的Json字符串
    private var imgAdapter = ImgAdapter() //初始化文件显示的适配器

    /*---------------------------------------权限申请的变量----------------------------------------------*/
    private var permissionFlag: Boolean = true
    /**
     * Request code compared in onRequestPermissionsResult; at 0, only a request made with code 0
     * is handled.
     */
    private var PERMISSION_STATUS:Int = 0
    /*--------------------------------------------------------------------------------------------------*/
    override fun layoutId(): Int  = R.layout.activity_video_copy

    override fun start() {

    }

    override fun initData() {
        //获取Intent
        val intent = intent
        if (intent != null) {
            jsonString = intent.getStringExtra("file")
            if (jsonString != null) {
                // The anonymous TypeToken subclass carries the generic element type, so Gson
                // builds FileInfo objects rather than maps.
                imageTypeData =
                    Gson().fromJson(jsonString, object : TypeToken<ArrayList<FileInfo>>() {}.type)
                setCopy() //调用复制的函数
            }
        }
        // Runs after the copy so files just copied in are part of the scan; if the folder does not
        // exist yet, nothing is added.
        DirAndroid(File(path)) //通过该文件夹的路径来遍历该文件夹下的文件
        imgAdapter.setList(imageData)
        imgAdapter.setBoolean(true)
        imgAdapter.isMember(SaveUtil.getMember())

    }

    /**
     * Property initialisers run when the activity object is built, so this path is ready before
     * any lifecycle method calls setCopy or DirAndroid.
     */
    private var path = Environment.getExternalStorageDirectory().path+"/DaHui/Video"//指定导出的文件夹路径

    //将指定路径下的文件复制到path的路径中
    private fun setCopy(){
        if (imageTypeData.size > 0) {
            for (i in imageTypeData.indices) {
                // Example: a path ending in /DaHui/Video and a fileName of a.mp4 give path, then
                // File.separator, then '/', then a.mp4. Only the file name is kept from the
                // source, so two sources with the same name map to one target and the second is
                // skipped.
                val newPath:String = path+File.separator+'/'+imageTypeData[i].fileName //从path后拼接新的文件名
                // Skipping existing targets keeps copyTo with overwrite = false from throwing when
                // the same file is passed in again. A source that is gone or unreadable is skipped.
                if (!BooleanUtil.isFileExitFile(newPath)){ //目标文件不存在时才复制
                    val oldFilePath = imageTypeData[i].filePath//获取旧的文件路径
                    try {
                        // copyTo creates missing parent folders, so the export folder is made on
                        // the first copy; the bytes are streamed through a buffer of
                        // DEFAULT_BUFFER_SIZE.
                        File(oldFilePath).copyTo(File(newPath),
                            overwrite = false,
                            bufferSize = DEFAULT_BUFFER_SIZE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private var cur: Int? = 0
    override fun initView() {
        setTop("已导出")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        var recyList = findViewById<RecyclerView>(R.id.imgList)
        // Three columns per row.
        recyList!!.layoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.imgList)!!.adapter = imgAdapter //给列表设置适配器
        findViewById<Button>(R.id.downloadBt).visibility = View.GONE
        findViewById<Button>(R.id.downloadBt).visibility = View.VISIBLE
        findViewById<Button>(R.id.downloadBt).text = "导出到相册"
        imgAdapter.setOnItemClickListener (object :ImgAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: FileInfo, isImage: Boolean) {
                cur = position
            }
        })
        imgAdapter.setLongItemClickListener (object :ImgAdapter.LongItemClickListener{
            override fun onItemLongClick(position: Int, data: FileInfo) {
                // The file path is passed under the key "url", as ZipShowActivity also does.
                val intent = Intent(this@VideoCopyActivity,PlayVideoActivity::class.java)
                intent.putExtra("url",data.filePath)
                startActivity(intent)
            }
        })

        // Exports every entry currently in the adapter, whether or not it was tapped; with three
        // entries the loop shows three toasts, one per file, whether it succeeded or failed.
        findViewById<Button>(R.id.downloadBt)!!.click {
            imageTypeData = imgAdapter.getList()
            if (imgAdapter.getList().size > 0) {
                for (i in imgAdapter.getList().indices) {
                    try {
                        // Each video is copied into a new entry of the gallery's video table. An
                        // exception is printed and said, and the loop moves on to the next file.
                        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                            // Only DISPLAY_NAME is supplied; the other columns of the new row are
                            // left to the media provider.
                            put(MediaStore.Video.Media.DISPLAY_NAME, imgAdapter.getList()[i].fileName)
                        })
                        // Both streams are closed by use even if the copy throws; a null Uri or
                        // stream raises an exception that the catch below turns into the failure
                        // toast.
                        contentResolver.openOutputStream(uri!!)!!.use { File(imgAdapter.getList()[i].filePath).inputStream().use { input -> input.copyTo(it) } }
                    }catch (e:Exception){
                        e.printStackTrace()
                        toast("导出失败")
                        continue
                    }
                    // The scan broadcast is sent for every file whose insert did not fail.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(imgAdapter.getList()[i].filePath)))) //通知相册
                    toast("已导出到相册")
                }

            }else {
                toast("请选择视频")
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionFlag becomes true only when the first five results are all granted; a denial
        // only logs and leaves the flag as it was.
        if (requestCode == PERMISSION_STATUS){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED){
                permissionFlag = true
            }else{
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    //遍历指定文件夹及其子文件夹中的视频文件
    fun DirAndroid(dirFile: File) { // 获取该文件夹下的视频集合
        // A missing folder, or a null from listFiles, leaves imageData unchanged; subfolders are
        // searched depth first.
        if (dirFile.exists()) {
            val file = dirFile.listFiles()
            if (file != null) {
                for (i in file.indices) {
                    if (file[i].isDirectory) { // 若是个文件夹,继续向下找
                        DirAndroid(file[i])
                    } else {
                        val name = file[i].name
                        // The suffix test is case-sensitive, so clip.MP4 is not picked up.
                        if (name.endsWith(".mp4") ||
                            name.endsWith(".wmv") ||
                            name.endsWith(".avi") ||
                            name.endsWith(".mov") ||
                            name.endsWith(".flv") ||
                            name.endsWith(".mkv") ||
                            name.endsWith(".m4v"))// 在这里指定视频类型
                        {
                            // Keeps a single separator between folder and name: /sdcard/ plus
                            // a.mp4 gives /sdcard/a.mp4, and /sdcard plus a.mp4 gives the same
                            // path.
                            val ff: FileInfo = if (dirFile.path.endsWith(File.separator)) {
                                FileUtil.getFileInfoFromFile(File(dirFile.path + file[i].name))
                            } else {
                                FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file[i].name))
                            }
                            imageData.add(ff) // 添加到数组中
                        }

                    }
                }
            }
        }
        // Each call, nested ones included, logs the running total when it ends, so the outermost
        // call logs last and shows the full count.
        Log.d(TAG,"getImages: ++++++++++++++${imageData.size}")
    }
}
