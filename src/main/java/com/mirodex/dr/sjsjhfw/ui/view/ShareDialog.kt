/*
 * Shows a bottom sheet with three actions for one piece of content: copy the given text to the
 * clipboard, share a file through FileUtil.shareFile, or close. builder inflates the layout, binds
 * each click handler to its arguments and anchors the window full-width at the bottom. show and
 * the other setters use the dialog that builder created, so builder must be called first. Each
 * setter returns this so calls can be chained.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.rain.crow.PhotoPick

class ShareDialog(private val activity: BaseActivity) {
    private lateinit var dialog: Dialog
    private val display: Display = activity.window.windowManager.defaultDisplay
    private var filePath: String = ""
    /**
     * This base folder under external storage ends in a slash, so a file name can be appended to
     * it directly.
     */
    private var path = Environment.getExternalStorageDirectory().path + "/baihui/down/"

    var mOnClickItemListener: OnClickItemListener? = null

    fun builder(text: String, title: String?, fileName: String, usePath: Boolean): ShareDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_share, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 定义Dialog布局和参数
        dialog = Dialog(activity, R.style.add_dialog)

        // Copies text to the clipboard as plain clip data under a fixed label, then shows a toast.
        view.findViewById<LinearLayout>(R.id.copy).setOnClickListener {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", text)
            clipboard!!.setPrimaryClip(clip)
            PhotoPick.toast("复制成功")
        }


        view.findViewById<LinearLayout>(R.id.file).setOnClickListener {
            // fileName is used as given unless usePath is true. In that case the path becomes path
            // plus title, so a title of a.pdf gives the base folder followed by a.pdf. A null
            // title is appended as the text null.
            var filePath: String = fileName
            // 使用下载目录时以标题作为文件名
            if(usePath) {
                filePath = path+title
            }

            // Records the path most recently shared from this instance.
            this.filePath = filePath
            FileUtil.shareFile(activity, filePath)
        }

        // 取消按钮
        view.findViewById<Button>(R.id.btDialogCancel).click {
            // Only dismisses the dialog; no listener is told about the cancel.
            dialog.dismiss()
        }

        // 将布局设置给Dialog
        dialog.setContentView(view)
        // 获取Dialog所在的窗体
        val dialogWindow = dialog.window
        // 设置Dialog从窗体底部弹出
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        // 窗口高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // 获得窗体的属性
        val lp = dialogWindow.attributes

        // 将属性设置给窗体
        lp.x = 0 // 新位置X坐标
        // With bottom gravity, zero offsets keep the window flush against the bottom edge of the
        // screen.
        lp.y = 0 // 新位置Y坐标
        dialogWindow.attributes = lp
        return this
    }

    fun show() {

        dialog.show()
    }


    fun setCancelable(cancel: Boolean): ShareDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ShareDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ShareDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return  this
    }

}
