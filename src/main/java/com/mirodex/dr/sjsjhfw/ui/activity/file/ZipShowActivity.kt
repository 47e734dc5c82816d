/*
 * Lists the files found under a path passed in the "path" extra and opens one when it is tapped.
 * initView turns each entry returned by BooleanUtil.getFilesAllName into a FileInfo and gives the
 * list to ZipShowAdapter in a single-column RecyclerView. The item listener picks a viewer by the
 * text after the first dot in the file name.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.ui.activity.PlayVideoActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.ZipShowAdapter
import com.mirodex.dr.sjsjhfw.utils.BooleanUtil
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import java.io.File
import java.util.ArrayList

class ZipShowActivity : BaseActivity() {
    private var mAdapter = ZipShowAdapter() //初始化适配器
    private var path:String  = ""
    private var fileInfo = ArrayList<FileInfo>() //显示的文件对象集合
    override fun layoutId() : Int = R.layout.activity_zip_show

    override fun initData() {}
    /**
     * Lists the direct children of a document tree Uri and logs each child's Uri; a Uri that
     * yields no DocumentFile or no children logs nothing.
     */
    private fun forFile(uri: Uri){ //遍历该目录下的文件并打印其Uri
        val file = DocumentFile.fromTreeUri(this,uri)
        val lists = file?.listFiles()
        lists?.forEach {
            Log.d(TAG, "forFile: +++++++++++++${it.uri}")
        }

    }

    override fun start() {}

    override fun initView() {
        setTop("文件显示")
        val intent = intent
        if (intent != null){
            // A missing extra makes toString() yield the text "null", which is then used as the
            // path.
            path = intent.getStringExtra("path").toString()
            val allName = BooleanUtil.getFilesAllName(path)
            Log.d(TAG,"initView: ++++++++++++++$allName")
            if (allName.isNotEmpty()){
                allName.forEach { item ->
                    val fileInfoFromFile = FileUtil.getFileInfoFromFile(File(item))
                    fileInfo.add(fileInfoFromFile)
                }
            }

        }
        findViewById<RecyclerView>(R.id.recyList)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyList)!!.adapter = mAdapter
        mAdapter.setList(fileInfo)
        findViewById<RecyclerView>(R.id.recyList)!!.adapter = mAdapter
        mAdapter.setOnLayoutListener(object :ZipShowAdapter.OnLayoutListener{
            override fun onItemClick(position: Int, view: View, data: FileInfo) {
                // Takes everything after the first dot: report.mp4 gives mp4, but clip.v2.mp4
                // gives v2.mp4 and falls to else. A name with no dot gives the whole name, since
                // indexOf returns -1 and -1 + 1 is 0. The comparisons below are case-sensitive.
                val typeName = data.fileName.substring(data.fileName.indexOf(".") + 1)
                when{
                    // This branch and else make the same call, so only the video types are routed
                    // differently.
                    typeName.equals("dwg") || typeName.equals("dxf") || typeName.equals("dwf") -> {
                        FileUtil.openFileByPath(this@ZipShowActivity,data.filePath)
                    }

                    typeName.equals("wmv") || typeName.equals("avi") || typeName.equals("mp4") || typeName.equals("mov") || typeName.equals("flv") || typeName.equals("mkv") || typeName.equals("m4v") -> {
                        // Video files play in PlayVideoActivity.
                        val intent = Intent(this@ZipShowActivity,PlayVideoActivity::class.java)
                        intent.putExtra("url",data.filePath)
                        startActivity(intent)
                    }else ->{
                    FileUtil.openFileByPath(this@ZipShowActivity,data.filePath)
                    }
                }
            }

        })

    }
}
