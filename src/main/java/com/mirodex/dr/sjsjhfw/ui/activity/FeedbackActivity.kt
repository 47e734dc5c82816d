/*
 * Builds a refund-appeal form with a picture grid of up to four screenshots, a description field
 * and a phone field. Tapping the grid asks for storage and camera permissions. When both are
 * granted and the tap is on the trailing add slot, it opens a multi-picker capped at the free
 * slots. Each picked image's compressed path is handed to the adapter. The submit button only
 * checks that the text, the phone and at least one picture are present, then shows a success toast
 * and closes the screen.
 */
package com.mirodex.dr.sjsjhfw.ui.activity

import android.util.Log
import android.view.View

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.FeedbackAdapter
import com.mirodex.dr.sjsjhfw.utils.MyLayoutManager
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import com.rain.crow.controller.PhotoPickConfig
import com.mirodex.dr.sjsjhfw.ui.activity.carw.GlideImageLoader
import com.mirodex.dr.sjsjhfw.ui.activity.carw.myPhotoPickConfig

import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity() {
    private var type = ""
    @JvmField
    var feedbackAdapter:FeedbackAdapter? = null
    @JvmField
    val picture: MutableList<String> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {

    }

    override fun start() {}

    override fun initView() {
        setTop("申诉退款")
        imgTV.text = "申请退款上传支付截图或订单截图更方便我们处理您的问题哦(选填)"
        editText.hint = "请输入您的申诉问题(字数500以内)！"
        serviceTV.text ="客服会在3-7个工作日,处理您的问题"
        serviceTV.visibility = View.VISIBLE
        var mLayoutManager = MyLayoutManager()
        mLayoutManager.setAutoMeasureEnabled(true)
        pictureList.layoutManager = mLayoutManager
        feedbackAdapter = FeedbackAdapter(this, picture, 4)
            // The activity is kept in a local because inside the permission callback object, this
            // refers to the callback, not the activity.
            val activity = this
        feedbackAdapter!!.setOnItemClickListener { view, position ->
            XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is true only when every requested permission was granted. A partial
                    // grant does nothing, and the picker stays closed.
                    if (all) {
                        // Only the trailing "add" slot opens the picker
                        if (picture.size == position) {
                            myPhotoPickConfig.Builder(activity).imageLoader(GlideImageLoader()).spanCount(PhotoPickConfig.GRID_SPAN_COUNT).pickMode(PhotoPickConfig.MODE_PICK_MORE)
                                .maxPickSize(4 - picture.size).setMimeType(1).showCamera(false).clipCircle(false).showOriginal(false).startCompression(true)
                                .setCallback { pathList ->
                                    for (i in 0..(pathList.size - 1)) {
                                        feedbackAdapter!!.addData(pathList[i].compressionPath)
                                    }
                                }.build()
                        }

                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When a permission is permanently denied, the user is sent to the app's
                    // permission settings page, because asking again would not show the system
                    // prompt.
                    if (never) {
                        toast(activity,"请打开存储和相机权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        toast(activity,"请打开存储和相机权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })
        }

        pictureList.adapter = feedbackAdapter
        // The checks run in order and stop at the first failure, so only one toast appears at a
        // time.
        download.click {
            var text = editText.editableText
            if (text.length == 0) {
                toast(this,"请描述你的问题")
                return@click
            }
            var phone = phone_edit.editableText
            if (phone.length == 0) {
                toast(this,"请输入手机号")
                return@click
            }
            if (picture.size==0) {
                toast(this,"请上传图片")
                return@click
            }
            toast(this,"申诉成功")
            finish()

        }
    }
}
