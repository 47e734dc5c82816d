/*
 * Copies the documents passed in as JSON into one folder on external storage, then shows that
 * folder's contents in a list where tapping a row opens the file and a long press shares it.
 * initData decodes the passed list before initView runs setCopy. setCopy then calls setList, which
 * rebuilds the adapter's data from the folder. The field path is shared by the copy step, which
 * writes into it, and the listing step, which reads it. Each tap or long press also sends an
 * analytics event whose label depends on the "map" extra.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.ui.adapter.ZipShowAdapter
import com.mirodex.dr.sjsjhfw.utils.BooleanUtil
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import java.io.File

class DocumentCopyActivity : BaseActivity() {
    private var jsonString:String? = null
    private var mapStr:String? = null
    private var state : Int = 0
    /**
     * Target folder under the external storage root; setCopy writes into it and setList lists it,
     * so both always see the same directory.
     */
    private var path = Environment.getExternalStorageDirectory().path + "/BaiSai/File"
    private var fileData = ArrayList<FileInfo>()
    private var fileList = ArrayList<FileInfo>()
    private val mAdapter = ZipShowAdapter()
    private var permissionFlag = true
    private var PERMISSION_STATUS = 0
    override fun initData() {
        val intent = intent
        if (intent != null) {
            jsonString = intent.getStringExtra("file")
            // Only "word", "ppt" or "pdf" produce an analytics label in the click handlers below.
            mapStr = intent.getStringExtra("map")
            // The TypeToken keeps the generic element type, which a plain class argument to
            // fromJson would lose to erasure.
            val type = object : TypeToken<ArrayList<FileInfo?>?>() {}.type
            val data: ArrayList<FileInfo> = Gson().fromJson(jsonString, type)
            fileData = data
        }
    }

    private fun setCopy() {
        // With an empty fileData the range 0..-1 is empty, so nothing is copied and setList is
        // never called, leaving the list blank.
        for (i in 0..fileData.size - 1) {
            // The target name is the source's own fileName, so two sources with the same name map
            // to one target, and the second is skipped by the check below.
            val filePath = path + File.separator + "/" + fileData[i].fileName
            // A file already in the target folder is skipped, never overwritten; copyTo would
            // throw if the target existed. A source that is gone or unreadable is skipped too.
            if (!BooleanUtil.isFileExitFile(filePath)) {
                val inFile = File(fileData[i].filePath)
                val outFile = File(filePath)
                try {
                    inFile.copyTo(outFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The list is rebuilt once, after the last copy attempt, so it shows every file that
            // was copied or already present.
            if (i == fileData.size - 1) {
                setList()
            }
        }
    }

    private fun setList() {
        // Clearing first keeps repeated calls from appending duplicate rows.
        fileList.clear()
        if (BooleanUtil.getFilesAllName(path) != null && BooleanUtil.getFilesAllName(path).size > 0) {
            val list = BooleanUtil.getFilesAllName(path)
            if (list.isNotEmpty()) {
                for (i in 0..list.size - 1) {
                    val fileInfo = FileUtil.getFileInfoFromFile(File(list[i]))
                    fileList.add(fileInfo)
                }
            }
        }
        if (fileList.size>1){
            // Newest first: items with time 300, 100 and 200 display as 300, 200, 100.
            fileList.sortByDescending { it.time }
        }
        mAdapter.setList(fileList)
    }

    override fun initView() {
        setTop("导出列表")
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        // Runs after the adapter is attached, so the list that setList hands to mAdapter appears
        // in the RecyclerView.
        setCopy()
        mAdapter.setOnLayoutListener(object : ZipShowAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, item: FileInfo) {
                val map: MutableMap<String, String> = HashMap()
                // There is no else branch, so a null or other mapStr sends the event with an empty
                // map.
                when (mapStr) {
                    "word" -> {
                        map["name"] = "word—查看"
                    }
                    "ppt" -> {
                        map["name"] = "ppt—查看"
                    }
                    "pdf" -> {
                        map["name"] = "pdf—查看"
                    }
                }
                MobclickAgent.onEvent(
                    this@DocumentCopyActivity,
                    "file_click",
                    map
                )
                // Opens the path stored in the tapped row, which setList built from the copy
                // inside the target folder.
                FileUtil.openFileByPath(this@DocumentCopyActivity, item.filePath)
            }
        })
        mAdapter.setLongItemClickListener(object : ZipShowAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                val map: MutableMap<String, String> = HashMap()

                when (mapStr) {
                    "word" -> {
                        map["name"] = "word—分享"
                    }
                    "ppt" -> {
                        map["name"] = "ppt—分享"
                    }
                    "pdf" -> {
                        map["name"] = "pdf—分享"
                    }
                }
                MobclickAgent.onEvent(
                    this@DocumentCopyActivity,
                    "file_click",
                    map
                )
                // Shares the copy in the target folder, the same path that a tap opens.
                FileUtil.shareFile(this@DocumentCopyActivity, item.filePath)
            }
        })

    }

    /*
       * 递归遍历目录以及目录下的子目录中的所有文件
       * @param dirFile
       */
    fun DirAndroid(dirFile: File) {
        // 如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return
        }
        // 目录此目录下存在的文件
        val files = dirFile.listFiles() ?: return
        // 遍历所有的文件
        for (file in files) {
            //如果这个文件时目录则进行递归
            if (file.isDirectory) {
                // Subdirectories are walked depth-first before the remaining files of the current
                // directory are handled.
                DirAndroid(file)
            } else {
                val name = file.name
                // The suffix match is case-sensitive, so a name such as "A.JPG" is not matched.
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".bmp")
                    || name.endsWith(".gif") || name.endsWith(".png") || name.endsWith(".icon")
                    || name.endsWith(".emf") || name.endsWith(".tif") || name.endsWith(".wmf")
                ) {
                    // Avoids a doubled separator when the directory path already ends with one.
                    if (dirFile.path.endsWith(File.separator)) {
                        FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                    } else {
                        FileUtil.getFileInfoFromFile(
                            File(
                                dirFile.path + File.separator + file.name
                            )
                        )
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_document_copy
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PERMISSION_STATUS is 0, so only results for request code 0 are handled here.
        if (requestCode == PERMISSION_STATUS) {
            // permissionFlag becomes true only when grantResults is non-empty and its first five
            // entries are all granted; otherwise only a log line is written.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED
                && grantResults[4] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionFlag = true
            } else {
                Log.d(
                    TAG,
                    "onRequestPermissionsResult: +++++++++++++请打开手机相应权限"
                )
            }
        }
    }

    override fun start() {
    }
}
