/*
 * Shows one image full-screen. initView parses a FileInfo from the "file" extra and loads its
 * filePath into img with Glide, falling back to R.drawable.image if loading fails. When the "type"
 * extra is true it also overlays a watermark with the app's name. All the work happens in
 * initView, since initData and start are empty.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.file

import android.graphics.Bitmap
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.ui.view.WaterMarkUtil
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_photo_show.*

class PhotoShowActivity : BaseActivity() {
    private var jsonString: String? = null
    private lateinit var fileInfo: FileInfo
    private var isPhoto = true
    private var isFile = true
    private var imageTypeData = ArrayList<FileInfo>()
    private var backgroundBitmap: Bitmap? = null

    override fun initView() {
        setTop("图片预览")
        // The "导出" action stays hidden on this screen.
        allTV.visibility = View.GONE
        allTV.text = "导出"
        val intent = intent
        if (intent != null) {
            jsonString = intent.getStringExtra("file")
            isPhoto = intent.getBooleanExtra("isPhoto", false)
            // Defaults to true, so a caller that omits "type", as PhotoCopyActivity does, gets the
            // watermark.
            isFile = intent.getBooleanExtra("type", true)
            fileInfo =
                Gson().fromJson(jsonString, FileInfo::class.java)
            Glide.with(this).load(fileInfo.filePath).error(R.drawable.image)
                .into(img)
            if (isFile) {
                Log.d(TAG, "initView: +++++++++++++${isFile}")
                // The app's display name becomes the watermark text.
                var name = APKVersionCodeUtils.getAppName(this)
                WaterMarkUtil.showWatermarkView(this, name)
            }
        }
    }

    override fun initData() {
    }

    override fun start() {
    }

    override fun layoutId() = R.layout.activity_photo_show
}
