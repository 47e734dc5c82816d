/*
 * Keeps the app's saved settings and counters as typed get/set pairs over one shared preferences
 * helper. The helper is fetched once, with the application context, when the object is first used.
 * Each setter writes a fixed key, and the matching getter reads it back with a default and a cast,
 * so a key written with one type and read as another fails at the cast. Some keys are read two
 * ways, as a raw number and as a boolean derived from it. The label stored under TYPE is turned
 * into a MIME type and a short operation code by two lookup tables, and the properties at the end
 * wrap the same accessors.
 */
package com.mirodex.dr.sjsjhfw.utils

import com.mirodex.dr.sjsjhfw.base.BaseApplication

object SaveUtil {
    /**
     * Created on first access to the object, so BaseApplication.mContext must already hold a
     * context before any call here.
     */
    private val sharedPreferencesUtil =
        MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.mContext)

    /**
     * Reads the current count and stores one more; with nothing stored the count reads 1, so the
     * first call saves 2.
     */
    fun setPrivateNum() {
        val num = getPrivateNum() + 1
        sharedPreferencesUtil.saveData("PrivateNum", num)
    }

    fun getPrivateNum(): Int {
        return sharedPreferencesUtil.getData("PrivateNum", 1) as Int
    }

    fun setMaxSize(size: Int) {
        sharedPreferencesUtil.saveData("0", size)
    }

    fun getMaxSize(): Int {
        return sharedPreferencesUtil.getData("0", 0) as Int
    }

    fun setPrivate(pass: Boolean) {
        sharedPreferencesUtil.saveData("is_first_start", pass)
    }

    /**
     * Reads the is_first_start key, whose default is true, so a fresh install reports true until
     * setPrivate(false) is stored.
     */
    fun getPrivate(): Boolean {
        return sharedPreferencesUtil.getData("is_first_start", true) as Boolean
    }

    fun setBindPhone(pass: Boolean) {
        sharedPreferencesUtil.saveData("is_bind_phone", pass)
    }

    fun getBindPhone(): Boolean {
        return sharedPreferencesUtil.getData("is_bind_phone", false) as Boolean
    }

    fun setToken(token: String?) {
        sharedPreferencesUtil.saveData("token", token)
    }

    fun getToken(): String {
        return sharedPreferencesUtil.getData("token", "") as String
    }

    /**
     * Only read in this object; returns an empty string while the SdkToken key is unset.
     */
    fun getSdkToken(): String {
        return sharedPreferencesUtil.getData("SdkToken", "") as String
    }

    private fun getVip(): Int {
        return sharedPreferencesUtil.getData("VipType", 0) as Int
    }

    fun setExamine(num: Int) {
        sharedPreferencesUtil.saveData("Examine", num)
    }

    fun getExamineNum(): Int {
        return sharedPreferencesUtil.getData("Examine", 0) as Int
    }

    /**
     * Uses a different default from getExamineNum: with the key unset this gives true while
     * getExamineNum gives 0, and it turns false only after setExamine(-1).
     */
    fun getExamine(): Boolean {
        return sharedPreferencesUtil.getData("Examine", 1) != -1
    }

    fun setMember(num: Int) {
        sharedPreferencesUtil.saveData("Member", num)
    }

    fun getMemberNum(): Int {
        return sharedPreferencesUtil.getData("Member", 0) as Int
    }

    fun getMember(): Boolean {
        // True for any stored value other than 0, so an unset key means not a member.
        return sharedPreferencesUtil.getData("Member", 0) != 0
    }

    fun setRemainNum(num: Int) {
        sharedPreferencesUtil.saveData("RemainNum", num)
    }

    fun getRemainNum(): Int {
        return sharedPreferencesUtil.getData("RemainNum", 0) as Int
    }

    fun setRemainFileNum(num: Int) {
        sharedPreferencesUtil.saveData("FileNum", num)
    }

    fun getRemainFileNum(): Int {
        return sharedPreferencesUtil.getData("FileNum", 0) as Int
    }

    fun setRemainImageNum(num: Int) {
        sharedPreferencesUtil.saveData("ImageNum", num)
    }

    fun getRemainImageNum(): Int {
        return sharedPreferencesUtil.getData("ImageNum", 0) as Int
    }

    fun setRemainVideoNum(num: Int) {
        sharedPreferencesUtil.saveData("VideoNum", num)
    }

    fun getRemainVideoNum(): Int {
        return sharedPreferencesUtil.getData("VideoNum", 0) as Int
    }

    fun getRemain(): Boolean {
        // Member is read here with default 1, unlike the 0 used by getMember, so an unset key
        // counts as 1 in this method.
        val isMember = sharedPreferencesUtil.getData("Member", 1)
        val numRemain = sharedPreferencesUtil.getData("RemainNum", 0)
        if (isMember == 1 && isMember == 7 && numRemain == 0) {
            return true
        }
        // The result is true exactly when the stored Member value is not 1, for example Member 0
        // gives true and Member 1 gives false.
        if (isMember != 1) {
            return true
        }
        return false
    }

    fun getVipType(): Boolean {
        // True when VipType is below 1, which includes the unset default of 0, or when Member is
        // non-zero; only a VipType of 1 or more together with Member 0 gives false.
        return getVip() < 1 || getMember()
    }

    fun setSdkType(type: String?) {
        sharedPreferencesUtil.saveData("TYPE", type)
    }

    fun getSdkType(): String {
        return sharedPreferencesUtil.getData("TYPE", "") as String
    }

    fun getSdkOkHttp(): String {
        return when (sharedPreferencesUtil.getData("TYPE", "").toString()) {
            "Word转PDF", "WPS转PDF", "PPT转PDF", "CAD转PDF", "CAD版本转换", "Word转图片", "CAD转DWF",
            "XPS转PDF", "CAD转图片", "Word压缩", "PPT转图片", "PPT压缩", "Excel转图片", "Excel转PDF" -> "application/msword"
            "PDF合并", "PDF旋转", "PDF拆分", "PDF压缩", "PDF转图片", "PDF转PPT",
            "PDF转TXT", "PDF转CAD", "电子书转PDF", "电子书转TXT", "电子书转Word",
            "PDF图片获取", "PDF转Excel","PDF密码解除","PDF转Html", "PDF转Word" -> "application/pdf"
            "TXT转PDF" -> "application/msword"
            "图片格式转换", "图片转PDF",
            "图片转BMP", "图片转JPG", "图片转PNG","图片转ICON","图片压缩"
                -> "image/*"
            "视频压缩" -> "video/*"
            else -> ""
        }
    }

    fun getSdkHandleType(): String {
        return when (sharedPreferencesUtil.getData("TYPE", "").toString()) {
            "Word转PDF" -> "word2pdf"
            "WPS转PDF" -> "wps2pdf"
            "PPT转PDF" -> "ppt2pdf"
            "CAD转PDF" -> "cad2pdf"
            "CAD版本转换" -> "cad2ver"
            "Word转图片" -> "word2img"
            "CAD转DWF" -> "cad2dwf"
            "XPS转PDF" -> "xps2pdf"
            "CAD转图片" -> "cad2img"
            "Word压缩" -> "wordcompress"
            "PPT转图片" -> "ppt2img"
            "PPT压缩" -> "pptcompress"
            "PDF压缩" -> "pdfcompress"
            "PDF转图片" -> "pdf2jpg"
            "PDF转PPT" -> "pdf2ppt"
            "PDF转TXT" -> "pdf2txt"
            "PDF转CAD" -> "pdf2cad"
            "PDF转Word" -> "pdf2word"
            "PDF转Html" -> "pdf2html"
            "PDF转Excel" -> "pdf2excel"
            "电子书转PDF" -> "eb2pdf"
            "电子书转TXT" -> "eb2txt"
            "电子书转Word" -> "eb2word"
            "PDF旋转" -> "pdfrotate"
            "PDF拆分" -> "pdfsplit"
            "PDF合并" -> "pdfmerge"
            "PDF密码解除" -> "pdfcrack"
            "Excel转图片" -> "excel2img"
            "图片压缩" -> "imgcompress"
            "TXT转PDF" -> "txt2pdf"
            "Excel转PDF" -> "excel2pdf"
            "图片转PDF" -> "jpg2pdf"
            "PDF图片获取" -> "pdfextractimage"
            "图片转PNG" -> "img2png"
            "图片转BMP" -> "img2bmp"
            "图片转JPG" -> "img2jpg"
            "图片转ICON" -> "img2icon"
            "视频压缩"->"videocompress"
            else -> ""
        }
    }

    fun setPrivateUrl(url: String) {
        sharedPreferencesUtil.saveData("privacy_pro_url", url)
    }

    fun getPrivateUrl(): String {
        return sharedPreferencesUtil.getData("privacy_pro_url", "") as String
    }

    fun setAd(ad: String) {
        sharedPreferencesUtil.saveData("ad", ad)
    }

    fun getAd(): String {
        return sharedPreferencesUtil.getData("ad", "") as String
    }

    fun setUserProUrl(url: String) {
        sharedPreferencesUtil.saveData("user_pro_url", url)
    }

    fun getUserProUrl(): String {
        return sharedPreferencesUtil.getData("user_pro_url", "") as String
    }

    /**
     * Returns the raw string under USER_BEAN, or an empty string when unset; nothing in this
     * object writes that key.
     */
    fun getUserBean(): String {
        return sharedPreferencesUtil.getData("USER_BEAN", "") as String
    }

    // Property forms of the accessors above, on the same keys. Their JVM names differ so they do
    // not clash with the getX()/setX() functions.
    @get:JvmName("tokenProperty") @set:JvmName("tokenProperty")
    var token: String
        get() = getToken()
        set(value) = setToken(value)

    @get:JvmName("privateProperty") @set:JvmName("privateProperty")
    var `private`: Boolean
        get() = getPrivate()
        set(value) = setPrivate(value)

    @get:JvmName("privateUrlProperty") @set:JvmName("privateUrlProperty")
    var privateUrl: String
        get() = getPrivateUrl()
        set(value) = setPrivateUrl(value)

    @get:JvmName("userProUrlProperty") @set:JvmName("userProUrlProperty")
    var userProUrl: String
        get() = getUserProUrl()
        set(value) = setUserProUrl(value)

    @get:JvmName("adProperty") @set:JvmName("adProperty")
    var ad: String
        get() = getAd()
        set(value) = setAd(value)

    @get:JvmName("memberProperty")
    val member: Boolean
        get() = getMember()

    @get:JvmName("remainFileNumProperty") @set:JvmName("remainFileNumProperty")
    var remainFileNum: Int
        get() = getRemainFileNum()
        set(value) = setRemainFileNum(value)

    @get:JvmName("remainImageNumProperty") @set:JvmName("remainImageNumProperty")
    var remainImageNum: Int
        get() = getRemainImageNum()
        set(value) = setRemainImageNum(value)

    @get:JvmName("remainVideoNumProperty") @set:JvmName("remainVideoNumProperty")
    var remainVideoNum: Int
        get() = getRemainVideoNum()
        set(value) = setRemainVideoNum(value)
}
