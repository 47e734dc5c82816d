/*
 * Copies the images passed in as a JSON list of FileInfo into the DaHui/Photo folder on external
 * storage and shows every image found there in a three-column grid. It can then insert the images
 * into the system gallery. In initData the parsed list goes to setCopy, and only after that does
 * DirAndroid walk the folder into imageData, so the new copies are listed too. imageData then
 * feeds ImgAdapter. The export button reads the adapter's list, logs an analytics event and
 * inserts each image through MediaStore. A long press opens PhotoShowActivity with that item as
 * JSON.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.ui.adapter.ImgAdapter
import com.mirodex.dr.sjsjhfw.utils.BooleanUtil
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_photo_copy.*

import java.io.File

/**
 * 图片导出相册
 */
class PhotoCopyActivity : BaseActivity() {
    /**
     * Assigned only inside the long-press listener, with a new Intent each time.
     */
    private lateinit var intents: Intent
    private var jsonString: String? = null
    /**
     * Filled only by DirAndroid and never cleared here, so a second scan would add the same files
     * again.
     */
    private val imageData = ArrayList<FileInfo>()
    private var imgAdapter = ImgAdapter()
    /**
     * The "map" extra; it picks the event name sent to MobclickAgent on export.
     */
    private var mapStr: String? = null
    private var permissionFlag = true
    /**
     * Holds the list parsed from the "file" extra until the export button replaces it with the
     * adapter's list; setCopy reads it only after it has been assigned.
     */
    private lateinit var imageTypeData: ArrayList<FileInfo>
    /**
     * Evaluated once, when the activity object is constructed.
     */
    private var path =
        Environment.getExternalStorageDirectory().path + "/DaHui/Photo"
    private var cur: Int = 0
    /**
     * Request code 0, matched in onRequestPermissionsResult.
     */
    private var PERMISSION_STATUS = 0
    override fun initData() {
        val intent = intent
        if (intent != null) {
            mapStr = intent.getStringExtra("map")
            jsonString = intent.getStringExtra("file")
            if (jsonString != null) {
                // The TypeToken keeps the generic element type, so Gson builds FileInfo objects
                // rather than generic maps.
                imageTypeData = Gson().fromJson(jsonString, object :TypeToken<ArrayList<FileInfo>>(){}.type)
                setCopy()
            }

        }
        // Runs after any copy, so the grid shows both the new copies and images exported earlier.
        DirAndroid(File(path))
        imgAdapter.setList(imageData)
        imgAdapter.setBoolean(true)
        imgAdapter.isMember(SaveUtil.getMember())
    }

    /**
     * 把所选图片复制到本地
     */
    private fun setCopy() {
        // Each file is named after the source's fileName. For example, an item with fileName
        // "a.jpg" is written to the Photo folder as a.jpg.
        for (i in 0..imageTypeData.size - 1) {
            val file = "${path}${File.separator}/"+"${imageTypeData[i].fileName}"
            // A name already present is left as it is, so an earlier copy is never overwritten.
            if (!BooleanUtil.isFileExitFile(file)) {
               var sourceFile = File(imageTypeData[i].filePath)
                // copyTo creates any missing parent folders, so the Photo directory does not need
                // to exist first. A source that is gone or unreadable is skipped.
                try {
                    sourceFile.copyTo(File(file))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView() {
        setTop("已导出")
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        downloadBt.visibility = View.GONE
        downloadBt.visibility = View.VISIBLE
        downloadBt.text = "导出到相册"
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                cur = pos
            }

        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener{
            override fun onItemLongClick(pos: Int, item: FileInfo) {
               // The long-pressed item is passed to PhotoShowActivity as JSON under "file", the
               // same key that screen parses.
               intents = Intent(this@PhotoCopyActivity,PhotoShowActivity::class.java)
                intents.putExtra("file",Gson().toJson(item))
                startActivity(intents)
            }

        })
        downloadBt.click {
                Log.d(TAG, "initView: +++++++++++++++" + imgAdapter.getList())
                // Exports whatever the adapter's list holds at click time, not the list the
                // activity was opened with.
                imageTypeData = imgAdapter.getList()
                if (imageTypeData.size > 0) {
                val map = HashMap<String, String>()

                // For example, "qqimg" gives the QQ event name; null or any other value sends the
                // event with an empty map.
                when (mapStr) {
                    "allimg" -> {
                        map["name"] = "所有照片—导出相册"
                    }
                    "qqimg" -> {
                        map["name"] = "QQ照片—导出相册"
                    }
                    "wximg" -> {
                        map["name"] = "微信照片—导出相册"
                    }
                    "img" -> {
                        map["name"] = "相册照片—导出相册"
                    }
                }
                MobclickAgent.onEvent(this, "img_click", map)
                    // Each image is inserted with its fileName as the title and no description,
                    // and then a scan broadcast is sent for its file path.
                    for (i in 0..imageTypeData.size - 1) {
                        try {
                            // A failure here is caught per image and said, so the remaining images
                            // are still inserted; the failed one gets no scan broadcast.
                            MediaStore.Images.Media.insertImage(
                                this@PhotoCopyActivity.contentResolver,
                                imageTypeData[i].filePath, imageTypeData[i].fileName, null
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast(this@PhotoCopyActivity, "导出失败")
                            continue
                        }
                        // The broadcast asks the media scanner to index the file at the item's
                        // path.
                        this@PhotoCopyActivity.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(imageTypeData[i].filePath))
                            )
                        )
                        toast(this@PhotoCopyActivity, "已导出到相册")

                    }
                } else {
                    toast(this@PhotoCopyActivity, "请选择图片")
                }
            }
    }

    override fun start() {

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode == PERMISSION_STATUS){
            // permissionFlag is set to true only when the first five results are all granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED){
                permissionFlag = true
                //权限申请成功
            }else{
                //权限申请失败
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    /**
     * Walks dirFile depth-first, recursing into subfolders and adding a FileInfo to imageData for
     * each file whose name ends in one of the listed image suffixes.
     */
    fun DirAndroid(dirFile: File) {

        //找到当前文件夹下面的所有文件
        //是不是存在这个文件,存在才去执行这个文件
        if (dirFile.exists()) {
            //获得是当前文件夹下面所有文件列表的数组对象
            val listFile = dirFile.listFiles()
            // listFiles returns null when the folder cannot be read, and that folder is then
            // skipped.
            if (listFile != null) {
            //遍历这个数组对象
            for (file in listFile) {

                //判断这个对象是不是文件夹类型
                if (file.isDirectory) {
                    //如果是重复上面的做法，就是重复这个方法
                    DirAndroid(file)
                } else {
                    //判断文件是否为照片
                    if (file.name.endsWith(".jpg") ||
                        file.name.endsWith(".jpeg") ||
                        file.name.endsWith(".bmp") ||
                        file.name.endsWith(".gif") ||
                        file.name.endsWith(".png") ||
                        file.name.endsWith(".icon") ||
                        file.name.endsWith(".emf") ||
                        file.name.endsWith(".tif") ||
                        file.name.endsWith(".wmf")
                    ) {
                        // This avoids a doubled separator. For example, "/x/" with "a.jpg" gives
                        // "/x/a.jpg", and "/x" gives "/x" + separator + "a.jpg".
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfoFromFile = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                            imageData.add(fileInfoFromFile)
                        } else {
                            val fileInfoFromFile = FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                            imageData.add(fileInfoFromFile)
                        }
                    }
                }
            }
            }
        }
        // Logs the running total, because recursive calls keep adding to the same list.
        Log.d(TAG, "getImages: ++++++++++++++${imageData.size}")
    }

    override fun layoutId() = R.layout.activity_photo_copy
}
