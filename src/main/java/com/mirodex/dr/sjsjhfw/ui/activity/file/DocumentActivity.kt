/*
 * Finds Word, PowerPoint and PDF documents on shared storage through MediaStore, shows one of the
 * three lists, and sends the shown list on to an export screen. initData asks for all-files access
 * and, once it is granted, fills the three lists through getDocumentData before picking the list
 * named by the "file" extra. Three tab clicks in initView then swap which list the shared adapter
 * shows. The download button sends a signed-out user to login, a member straight to
 * DocumentCopyActivity, and anyone else first through upNum, whose server reply decides between
 * export and VipActivity.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.bean.UploadVideoResponse
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.HomeAdapter
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.toast
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_document.*
import org.json.JSONObject
import java.io.File

class DocumentActivity : BaseActivity() {
    /**
     * Value of the "file" extra. The shown code acts on "word", "ppt" and "pdf"; any other value
     * sets no list in onGranted, marks no tab and sends an empty analytics label.
     */
    private var fileType: String? = null
    /**
     * Each of the three lists is only appended to by getDocumentData and never cleared, so every
     * scan adds its rows to whatever is already there.
     */
    private val wordData = ArrayList<FileInfo>()
    private val pptData = ArrayList<FileInfo>()
    private val pdfData = ArrayList<FileInfo>()
    /**
     * Filled by start from the server's mbs.remainNum. It stays 0 when there is no token, and it
     * keeps its last value when a reply has no data.
     */
    private var size: Int = 0
    private var cur: Int? = 0
    private var mAdapter = HomeAdapter()
    private var permissionFlag = true
    /**
     * Tab index set by the tab clicks: 0 for the Word tab, 1 for PPT and 2 for PDF. The first list
     * chosen in onGranted does not change it.
     */
    private var state = 0
    /**
     * Request code compared against in onRequestPermissionsResult.
     */
    private var PERMISSION_STATUS = 0

    override fun initData() {
        intent?.run {
            fileType = intent.getStringExtra("file")
        }

        // The permission request returns at once and its result arrives later, so loading is hidden
        // in the callbacks, after the scan.
        showLoading()

        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Only a full grant triggers the scan. With a partial grant the lists stay
                    // empty and the adapter keeps its starting list, though loading is still
                    // hidden below.
                    if (all){

                        // The scans run in the order Word (1), PPT (3), PDF (4), and each fills
                        // its own list. The when below then shows the list matching fileType and
                        // marks its tab: allV for Word, wxV for PPT, qqV for PDF.
                        getDocumentData(1);
                        getDocumentData(3);
                        getDocumentData(4);
                        when(fileType){
                            "pdf" -> {
                                Log.d(TAG,"onGranted: +++++++++++++"+pdfData.size)
                                mAdapter.setList(pdfData)
                                allV.visibility = View.INVISIBLE
                                wxV.visibility = View.INVISIBLE
                                qqV.visibility = View.VISIBLE
                            }
                            "ppt" -> {
                                Log.d(TAG,"onGranted: +++++++++++++"+pdfData.size)
                                mAdapter.setList(pptData)
                                allV.visibility = View.INVISIBLE
                                wxV.visibility = View.VISIBLE
                                qqV.visibility = View.INVISIBLE

                            }
                            "word" -> {
                                Log.d(TAG,"onGranted: +++++++++++++"+wordData.size)
                                mAdapter.setList(wordData)
                                allV.visibility = View.VISIBLE
                                wxV.visibility = View.INVISIBLE
                                qqV.visibility = View.INVISIBLE

                            }
                        }

                    }
                    hideLoading()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    hideLoading()
                    // never means the user chose not to be asked again, so only the system
                    // settings page can still grant the access. Otherwise the toast is the only
                    // response.
                    if (never){
                        this@DocumentActivity.toast("请打开存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@DocumentActivity, permissions)
                    }else{
                        this@DocumentActivity.toast("请打开存储权限")
                        Log.d("TAG","onDenied: +++++++++++1")
                    }
                }

            })
    }

    override fun initView() {
        setTop("文件选择")
        recycler.layoutManager = LinearLayoutManager(this@DocumentActivity)
        recycler.adapter = mAdapter
        // The "exported" link starts hidden. Its click opens DocumentCopyActivity with no extras,
        // unlike the download path.
        allTV.visibility = View.GONE
        allTV.text = "已导出"
        allTV.click {
            startActivity(Intent(this@DocumentActivity, DocumentCopyActivity::class.java).apply {
            })
        }

        /**是否为VIP*/
        if (SaveUtil.member){
            // Members do not see the free-export count.
            filetip.visibility = View.INVISIBLE
        }

        // Every tab click follows the same steps. It shows its list in the shared adapter,
        // switches between recycler and the no_more placeholder by whether that list is empty,
        // records state, and leaves only its own indicator visible.
        all.click {
            mAdapter.setList(wordData)
            if (wordData.size > 0) {
                recycler.visibility = View.VISIBLE
                no_more.visibility = View.GONE
            } else {
                recycler.visibility = View.GONE
                no_more.visibility = View.VISIBLE
            }
            state = 0
            allV.visibility = View.VISIBLE
            wxV.visibility = View.INVISIBLE
            qqV.visibility = View.INVISIBLE


        }
        wx.click {
            mAdapter.setList(pptData)
            state = 1
            if (pptData.size > 0) {
                recycler.visibility = View.VISIBLE
                no_more.visibility = View.GONE
            } else {
                recycler.visibility = View.GONE
                no_more.visibility = View.VISIBLE
            }

            allV.visibility = View.INVISIBLE
            wxV.visibility = View.VISIBLE
            qqV.visibility = View.INVISIBLE



        }
        qq.click {
            mAdapter.setList(pdfData)
            state = 2
            if (pdfData.size > 0) {
                recycler.visibility = View.VISIBLE
                no_more.visibility = View.GONE
            } else {
                recycler.visibility = View.GONE
                no_more.visibility = View.VISIBLE
            }

            allV.visibility = View.INVISIBLE
            wxV.visibility = View.INVISIBLE
            qqV.visibility = View.VISIBLE
        }
        // The token check comes first, so a signed-out user goes to login before any other check.
        // An empty adapter list stops with a toast before the member test.
        download.click {
            if (SaveUtil.token.isNotNull()) {
                if (mAdapter.getList().size == 0) {
                    this@DocumentActivity.toast("请选择文件")
                    return@click
                }
                if (SaveUtil.member){
                    // Analytics label chosen by fileType. For any other value the map stays empty
                    // and the event is still sent.
                    val map=HashMap<String,String>().apply {
                        when(fileType){
                            "word"->put("name","word—立即导出")
                            "pdf"->put("name","pdf—立即导出")
                            "ppt"->put("name","ppt—立即导出")
                        }

                    }
                    MobclickAgent.onEvent(this@DocumentActivity,"file_click",map)
                    startActivity(Intent(this@DocumentActivity, DocumentCopyActivity::class.java).apply {
                        // mAdapter.getList() is serialized with Gson into the "file" extra, and
                        // fileType goes under "map". upNum's success path builds the same intent.
                        putExtra("file", Gson().toJson(mAdapter.getList()))
                        putExtra("map", fileType)
                    })
                }else{
                    // Non-members spend free exports. upNum reports how many files are being
                    // exported and opens the export screen only if the server accepts.
                    upNum(mAdapter.getList().size)
                }


            } else {
                startActivity(Intent(this@DocumentActivity, LoginActivity::class.java))
            }

        }

        mAdapter.setOnItemClickListener(object :HomeAdapter.OnItemClickListener{
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                cur=pos
            }

        })

        mAdapter.setLongItemClickListener(object : HomeAdapter.LongItemClickListener{
            override fun onItemLongClick(p: Int, item: FileInfo) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume. After upNum stores a new remainFileNum and the export screen
        // closes, the label shows the new count.
        filetip.text = "免费导出" + SaveUtil.remainFileNum + "个文件"
    }

    override fun onRestart() {
        super.onRestart()
        // On coming back from another activity, such as login or VipActivity, start fetches the
        // user detail again.
        start()
    }

    /**
     * Reports num to ApiConfig.upNum as {"upfileNum": num}, with the saved token as a Bearer
     * Authorization header; for example, three listed files give {"upfileNum":3}. Without a token
     * nothing is sent and nothing happens.
     */
    fun upNum(num:Int){
        if (SaveUtil.token.isNotNull()) {
                val jsonObject = JSONObject()
                jsonObject.put("upfileNum", num)
                Logger.d("test", "upvideo_num json:$jsonObject")
                val token = SaveUtil.token
                val mapHead = hashMapOf<String, String>()
                mapHead["Authorization"] = "Bearer $token"

                //网络请求
                OkHttpUtils.instance.postJson(
                    ApiConfig.upNum,
                    jsonObject.toString(),
                    mapHead,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            Logger.d("test", "upvideo_num data:$data")
                            val bean: UploadVideoResponse =
                                Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                            // Any code other than 200 shows the server's msg and opens VipActivity
                            // instead of exporting.
                            if (bean.code != 200) {
                                this@DocumentActivity.toast(bean.msg)

                                startActivity(Intent(this@DocumentActivity,VipActivity::class.java).apply {
                                })
                            } else {
                                // The reply's upfileNum becomes the stored free-export count,
                                // which onResume shows later. The same analytics event and export
                                // intent as the member path follow.
                                SaveUtil.remainFileNum= bean.data.upfileNum
                                val map=HashMap<String,String>().apply {
                                    when(fileType){
                                        "word"->put("name","word—立即导出")
                                        "pdf"->put("name","pdf—立即导出")
                                        "ppt"->put("name","ppt—立即导出")
                                    }

                                }
                                MobclickAgent.onEvent(this@DocumentActivity,"file_click",map)
                                startActivity(Intent(this@DocumentActivity, DocumentCopyActivity::class.java).apply {
                                    putExtra("file", Gson().toJson(mAdapter.getList()))
                                    putExtra("map", fileType)
                                })
                            }

                        }

                        // A network failure is logged and its message shown.
                        override fun onError(meg: String) {
                            Logger.d("test", "用户详情 meg:$meg")
                            this@DocumentActivity.toast(meg)
                        }
                    })

        }
    }
    /**
     * Posts the token both in the body and as a Bearer header to ApiConfig.requestUserDetail. On
     * success only size changes; a reply without data or a network error leaves everything as it
     * was.
     */
    override fun start() {
        if (SaveUtil.token.isNotNull()) {
                val jsonObject = JSONObject()
                jsonObject.put("token", SaveUtil.token)
                Logger.d("test", "用户详情 json:$jsonObject")
                val token = SaveUtil.token
                val mapHead = hashMapOf<String, String>()
                mapHead["Authorization"] = "Bearer $token"

                //网络请求
                OkHttpUtils.instance.postJson(
                    ApiConfig.requestUserDetail,
                    jsonObject.toString(),
                    mapHead,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            Logger.d("test", "用户详情 data:$data")
                            val bean: UserDetailBean =
                                Gson().fromJson(data.toString(), UserDetailBean::class.java)
                            if (bean.data == null) {
                                return
                            }
                            size=bean.data.mbs.remainNum
                        }

                        override fun onError(meg: String) {
                            Logger.d("test", "用户详情 meg:$meg")
                        }
                    })

        }
    }


    /**
     * Walks dirFile depth first and passes each file whose name ends in one of the listed image
     * extensions to FileUtil.getFileInfoFromFile. The match is case-sensitive, so "A.JPG" is
     * skipped. A missing directory returns at once, and a null listFiles result is skipped.
     */
    fun DirAndroid(dirFile: File) {

        // 如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return
        }
        val files = dirFile.listFiles()

        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    // 如果是目录
                    DirAndroid(file)
                } else {
                    // 否则读取图片文件信息
                    if (file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") || file.name.endsWith(
                            ".bmp"
                        ) || file.name.endsWith(".gif")
                        || file.name.endsWith(".png") || file.name.endsWith(".icon") || file.name.endsWith(
                            ".emf"
                        ) || file.name.endsWith(".tif")
                        || file.name.endsWith(".wmf")
                    ) {
                        // The path is rebuilt so that exactly one separator joins directory and
                        // name: both "/sdcard/" and "/sdcard" with "a.png" give "/sdcard/a.png".
                        if (dirFile.path.endsWith(File.separator)) {
                            FileUtil.getFileInfoFromFile(File(dirFile.path + file.name));
                        } else {
                            FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries MediaStore's external files table for one type: 1 is Word, 3 is PPT, 4 is PDF. Each
     * matching _data path becomes a FileInfo appended to that type's list. Then all three lists
     * are re-sorted, and the empty placeholder may be shown.
     */
    fun getDocumentData(selectType: Int) {

        val dataColums = arrayOf("_id", "mime_type", "_size", "date_modified","_data")
        val selection =
            when (selectType) {
                // LIKE '%.pdf' keeps paths that end in .pdf. For example, "/docs/report.pdf"
                // matches and "/docs/report.pdf.bak" does not.
                4 -> "(_data LIKE '%.pdf')"
                3 -> "(_data LIKE '%.ppt' or _data LIKE '%.pptx')"
                1 -> "(_data LIKE '%.doc' or _data LIKE '%.docx')"
                else -> ""
            }

        val c = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            dataColums,
            selection,
            null,
            null
        )
        // Only the _data column, the file path, is read from the cursor. A null cursor makes the
        // !! throw.
        val columnIndex = c!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        while (c!!.moveToNext()) {
            val path = c.getString(columnIndex);
            val file: FileInfo = FileUtil.getFileInfoFromFile(File(path))
            when (selectType) {
                4 -> pdfData.add(file)
                3 -> pptData.add(file)
                1 -> wordData.add(file)
            }
        }
        c.close();

        Log.d(TAG, "getDocumentData: +++++++++++++++++"+wordData.size)
        Log.d(TAG, "getDocumentData: +++++++++++++++++"+pptData.size)
        Log.d(TAG, "getDocumentData: +++++++++++++++++"+pdfData.size)

        // Sorting puts the largest getTime() first; for example, 100, 300, 200 become 300, 200,
        // 100. All three lists are sorted on every call, not only the one just filled.
        if (wordData.size > 1) {
            wordData?.sortByDescending { it.getTime() };
        }
        if (pptData.size > 1) {
            pptData?.sortByDescending { it.getTime() };
        }
        if (pdfData.size > 1) {
            pdfData?.sortByDescending { it.getTime() };
        }
        // The placeholder appears only when the type just scanned is the requested one and found
        // nothing. The Word check has no selectType test, but Word is scanned first, so its list
        // is already final for the later calls.
        if (selectType == 4 && pdfData.size <= 0 && fileType.equals("pdf")) {
            recycler.visibility = View.GONE
            no_more.visibility = View.VISIBLE
        }
        if (selectType == 3 && pptData.size <=0&&fileType.equals("ppt")){
            recycler.visibility = View.GONE
            no_more.visibility = View.VISIBLE
        }
        if (wordData.size <=0&&fileType.equals("word")){
            recycler.visibility = View.GONE
            no_more.visibility = View.VISIBLE
        }

    }
    /**
     * Handles the platform permission result for PERMISSION_STATUS. permissionFlag becomes true
     * only when the first five results are all granted; otherwise a log line is written.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode === PERMISSION_STATUS) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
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

    override fun layoutId(): Int {
        return R.layout.activity_document
    }

}
