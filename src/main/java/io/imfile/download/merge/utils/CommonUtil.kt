/*
 * Groups Android helpers in one singleton object: dp conversion, keyboard control, writing bitmaps
 * to shared or app storage and asking the media scanner to index them, launching other apps
 * through intents after a package check, rendering HTML into Spanned text, number formatting and
 * URL query parsing. The only state shared between calls is the lazily created Toast that
 * showToast reuses. Several helpers chain together. The map and shop openers call checkApkExist
 * first, and saveMoreImg passes each Glide-decoded bitmap to saveBitmap. updatePhoto builds its
 * row with getVideoContentValues, and getURLRequest depends on truncateUrlPage to isolate the
 * query. Many I/O helpers print and swallow exceptions, returning null, false or an empty result
 * instead of throwing.
 */
package io.imfile.download.merge.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.LocaleList
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

import io.imfile.download.R
import io.imfile.download.merge.listener.AsBitmapListener
import io.imfile.download.ui.newui.utils.CommonUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/*
    公共工具类
 */
object CommonUtil {
    /**
     * Created by the first valid showToast call and reused afterwards, so it keeps the Context it
     * was first built with for the life of the process; later calls only change its text.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var toast: Toast

    /**
     * Scales by screen density and adds 0.5 before truncating, which rounds non-negative values to
     * the nearest pixel; at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The view serves only to supply its window token; the flags value 0 requests no extra hide
     * options.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The view is made focusable first because requestFocus returns false on a non-focusable view,
     * and showSoftInput needs the view to hold focus.
     */
    fun showKeyboard(v: View) {
        v.isFocusable = true;
        v.isFocusableInTouchMode = true;
        v.requestFocus()
        val inputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(v, 0)
    }


    //拷贝文件
    fun copy(source: File, target: File) {
        // Streams source into target through a 1 KB buffer until read reports end of stream; an
        // existing target is truncated and overwritten. Any exception is printed and swallowed, so
        // the caller gets no sign of failure and the target may be left partial.
        var input: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            input = FileInputStream(source)
            out = FileOutputStream(target)
            val buff = ByteArray(1024)
            var len: Int = input.read(buff)
            while (len > 0) {
                out.write(buff, 0, len)
                len = input.read(buff)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into an "imfile" folder under the shared external
     * storage root, creating the folder when missing and overwriting a file of the same name.
     * Returns a file Uri, or null when opening or writing fails; unlike saveBitmap it shows no
     * message and requests no media scan.
     */
    fun saveBitmap1(bm: Bitmap, picName: String, activity: Activity): Uri? {
        try {
            val dir: String = "/imfile/" + picName + ".jpg"
            val fileFolder = Environment.getExternalStorageDirectory().absolutePath + dir
            val f = File(fileFolder)
            if (!f.exists()) {
                f.parentFile.mkdirs()
                f.createNewFile()
            }
            val out = FileOutputStream(f)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return Uri.fromFile(f);
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null;
    }

    /**
     * Same path handling as saveBitmap1 but in PNG, a lossless format that ignores the quality
     * argument. After the stream is closed it broadcasts a media-scanner request for the file so
     * gallery apps can list it, then shows a toast on the activity.
     */
    fun saveBitmap(bm: Bitmap, picName: String, activity: Activity): Uri? {
        try {
            val dir: String = "/imfile/" + picName + ".png"
            val fileFolder = Environment.getExternalStorageDirectory().absolutePath + dir
            val f = File(fileFolder)
            if (!f.exists()) {
                f.parentFile.mkdirs()
                f.createNewFile()
            }
            val out = FileOutputStream(f)
            bm.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()

            // 最后通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val fileUri = Uri.fromFile(f)
            intent.setData(fileUri)
            activity.sendBroadcast(intent)

            Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show()

                return fileUri
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null;
    }


    /**
     * Here the path is "/imfile" joined directly to picName, so picName must start with a
     * separator and carry its own extension: "/a.png" yields <external root>/imfile/a.png. The
     * full path is logged before writing.
     */
    fun saveBitmap0(bm: Bitmap, picName: String, activity: Activity): Uri? {
        try {
            val dir: String = "/imfile" + picName
            val fileFolder = Environment.getExternalStorageDirectory().absolutePath + dir
            Log.d("200", "dir:" + fileFolder)
            val f = File(fileFolder)
            if (!f.exists()) {
                f.parentFile.mkdirs()
                f.createNewFile()
            }
            val out = FileOutputStream(f)
            bm.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()

            // 最后通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val fileUri = Uri.fromFile(f)
            intent.setData(fileUri)
            activity.sendBroadcast(intent)
            Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show()
            return fileUri
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null;
    }

    /*
        保存多张图片
     */
    fun saveMoreImg(activity: Activity, imgUrlArr: List<String>) {
        // Starts one asynchronous Glide load per URL, bound to the activity's lifecycle. Each
        // bitmap is saved through saveBitmap as it arrives, so saves, toasts and log lines follow
        // completion order, not list order. The index plus the current time in each name keeps
        // files from the same call apart.
        imgUrlArr.forEachIndexed { index, s ->
            Glide.with(activity)
                .asBitmap()
                .load(s)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Log.d(
                            "200",
                            "保存图片返回的路径uri:>>>" + saveBitmap(resource, "LXSQ"+index+"_" + System.currentTimeMillis(), activity)
                        )
                    }
                })
        }
    }


    /**
     * Flattens transparency onto white. The mutable ARGB_8888 copy is painted solid white and the
     * original is drawn over it, so transparent pixels end up white. The result is stored as PNG
     * in a fixed subfolder of the app-specific Pictures directory. Creating the file happens
     * outside the try, so a failure there propagates as the declared IOException, while write
     * errors are only printed.
     */
    @Throws(IOException::class)
    fun convertBitmap2Jpg(bitmap: Bitmap, picName: String, activity: Activity) {
        //新建一个 8888的bitmap 画布
        val resultBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE) // 填充底色
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())

        val path =
            (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                    + "/LianXin/" + picName + ".png")
        val file = File(path)
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        try {
            val out = FileOutputStream(file)
            try {
                // The stream is flushed only when compress reports success; the finally block
                // closes it either way.
                if (resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    out.flush()
                }
            } finally {
                out.close()
            }

            // The scan broadcast and toast run only after the stream was closed without an
            // exception.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(file)
            intent.data = uri

            activity.sendBroadcast(intent)

            Toast.makeText(activity, "download success", Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    /**
     * Returns true when the package manager knows the name; GET_UNINSTALLED_PACKAGES also counts
     * packages that were removed with their data kept. An empty name returns false without a
     * lookup.
     */
    fun checkApkExist(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            return true;
        } catch (e: PackageManager.NameNotFoundException) {
            return false;
        }

    }

    /**
     * Walks every installed package and compares its lowercased name with packageName exactly as
     * given, so a match needs packageName itself in lowercase; it returns on the first hit.
     */
    fun isInstallApp(context: Context, packageName: String): Boolean {
        val packageInfo: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        for (i in packageInfo.indices) {
            val pn: String = packageInfo[i].packageName
            if (pn.lowercase(Locale.ENGLISH)
                    .equals(packageName)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the overload with the legacy-mode flag on API 24 and later and the single-argument form
     * below it, giving legacy parsing on both.
     */
    fun htmlToString(str: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        } else Html.fromHtml(str)
    }



    /**
     * ACTION_DIAL only fills the dialer with the number and waits for the user, so no call
     * permission is needed; empty or null numbers are ignored.
     */
    fun callPhone(activity: Activity, phoneNum: String?) {
        if (TextUtils.isEmpty(phoneNum)) return
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        activity.startActivity(intent)
    }

    /**
     * The smsto: Uri opens a message composer addressed to the number; nothing is sent
     * automatically.
     */
    fun sendSms(activity: Activity, phoneNum: String?) {
        if (TextUtils.isEmpty(phoneNum)) return
        val uri = Uri.parse("smsto:$phoneNum")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    /**
     * Tries two mapping packages in order. The first gets a route-plan Uri with start and end
     * coordinates, pinned to that package with setPackage. Otherwise the second gets a directions
     * Uri with only the end point and poiname, sent as an implicit VIEW intent. Coordinates and
     * poiname go into the Uri unescaped. With neither package present it only shows a toast.
     */
    fun openMaps0(
        activity: Activity,
        poiname: String,
        startLat: String,
        startLng: String,
        endLat: String,
        endLng: String
    ) {
        val intent = Intent()
        if (checkApkExist(activity, "com.autonavi.minimap")) {
            intent.data =
                Uri.parse("amapuri://route/plan/?sourceApplication=链信省钱&sid=&slat=$startLat&slon=$startLng&sname=A&did=&dlat=$endLat&dlon=$endLng&dname=B&dev=0&t=0")
            intent.setPackage("com.autonavi.minimap")
            activity.startActivity(intent)
        } else if (checkApkExist(activity, "com.baidu.BaiduMap")) {
            val uri =
                Uri.parse("baidumap://map/direction?destination=latlng:$endLat,$endLng|name:$poiname&mode=driving")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            Toast.makeText(activity, "请先下载高德或者百度地图APP!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Destination-only form of openMaps0: the first package receives just the target coordinates,
     * and the second receives them with poiname.
     */
    fun openMaps(
        activity: Activity,
        poiname: String,
        lat: String,
        lon: String
    ) {
        val intent = Intent()
        if (checkApkExist(activity, "com.autonavi.minimap")) {
            intent.data =
                Uri.parse("amapuri://route/plan/??sourceApplication=链信省钱&dlat=$lat&dlon=$lon&dev=0&t=0")
            intent.setPackage("com.autonavi.minimap")
            activity.startActivity(intent)
        } else if (checkApkExist(activity, "com.baidu.BaiduMap")) {
            val uri =
                Uri.parse("baidumap://map/direction?destination=latlng:$lat,$lon|name:$poiname&mode=driving")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            Toast.makeText(activity, "请先下载高德或者百度地图APP!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the first mapping package is tried; when it is missing, the toast is the only outcome.
     */
    fun openMapsGD(
        activity: Activity,
        poiname: String,
        lat: String,
        lon: String,
    ) {
        val intent = Intent()
        if (checkApkExist(activity, "com.autonavi.minimap")) {
            intent.data =
                Uri.parse("amapuri://route/plan/?sourceApplication=链信省钱&dlat=$lat&dlon=$lon&dev=0&t=0")
            intent.setPackage("com.autonavi.minimap")
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, "请先下载高德地图APP!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends an implicit VIEW intent so the system chooses a handler for the Uri's scheme;
     * startActivity throws ActivityNotFoundException when nothing can handle it.
     */
    fun openWebUrl(mActivity: Activity, web_url: String) {
        if (TextUtils.isEmpty(web_url)) return
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(web_url)
        mActivity.startActivity(intent)
    }

    // 锁定大图
    fun lockBigImg(mActivity: Activity, position: Int, imgUrls: ArrayList<String>) {
        if (imgUrls.size > 0) {
            val images: MutableList<Any> = java.util.ArrayList<Any>()
            val bounds = Rect()

            for (_url in imgUrls) {
                images.add(bounds)
            }
        }
    }

    fun lockBigImg(mActivity: Activity, position: Int, imgUrls: ArrayList<String>, imageView: ImageView) {
    }

    fun lockBigImg0(mActivity: Activity, position: Int, imgUrls: ArrayList<String>, imageView: ImageView) {
    }

    fun onPlayerVideoSingle(mActivity: Activity, videoPath: String, coverPath: String?) {
    }

    // 未安装淘宝时用浏览器打开链接
    fun openTaoBao(mActivity: Activity, openUrl: String) {
        // When Taobao is installed the link is sent as a view intent; otherwise it opens in the browser.
        if (!checkApkExist(mActivity, "com.taobao.taobao")) {
            // Both branches send the same VIEW intent for openUrl; only the branch for a missing
            // package goes through openWebUrl and so skips empty URLs.
            openWebUrl(mActivity, openUrl)
        } else {
            mActivity.startActivity(Intent().setAction("android.intent.action.VIEW").setData(Uri.parse(openUrl)))
        }
    }

    /**
     * Same pattern as openPDD and openVipShop: an implicit VIEW intent for openUrl once the named
     * package is found, otherwise a toast naming the app to install.
     */
    fun openJD(context: Context, openUrl: String) {
        if (checkApkExist(context, "com.jingdong.app.mall")) {
            context.startActivity(Intent().setAction("android.intent.action.VIEW").setData(Uri.parse(openUrl)))
        } else {
            Toast.makeText(context, "请先下载安装'京东'APP!", Toast.LENGTH_SHORT).show()
        }
    }

    fun openPDD(context: Context, openUrl: String) {
        if (checkApkExist(context, "com.xunmeng.pinduoduo")) {
            context.startActivity(Intent().setAction("android.intent.action.VIEW").setData(Uri.parse(openUrl)))
        } else {
            Toast.makeText(context, "请先下载安装'拼多多'APP!", Toast.LENGTH_SHORT).show()
        }
    }

    fun openVipShop(context: Context, openUrl: String) {
        if (checkApkExist(context, "com.achievo.vipshop")) {
            context.startActivity(Intent().setAction("android.intent.action.VIEW").setData(Uri.parse(openUrl)))
        } else {
            Toast.makeText(context, "请先下载安装'唯品会'APP!", Toast.LENGTH_SHORT).show()
        }
    }

    fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    // 复用同一个 Toast 显示提示
    fun showToast(mContext: Context?, msg: String?) {
        // A null context or a null or empty message is ignored. The first valid call creates the
        // shared toast; later calls set new text on that same instance and show it again rather
        // than creating another.
        if (mContext != null && !TextUtils.isEmpty(msg)) {
            if (!::toast.isInitialized) {
                toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
            } else {
                toast.setText(msg)
            }
            toast.show()
        }
    }

    /**
     * Only positive ids are resolved, which filters out 0; getString throws
     * Resources.NotFoundException for a positive id that does not exist.
     */
    fun showToast(mContext: Context?, msg: Int) {
        if (mContext != null && msg > 0) {
            showToast(mContext, mContext.getString(msg))
        }
    }


    /**
     * Only isDir == 1 counts as a folder; any other value is treated as a file, and CommonUtils
     * picks the icon from fileName.
     */
    fun setFileIconByFileType(isDir: Int, fileName: String, imgView: ImageView) {
        if (1 == isDir) {
            imgView.setImageResource(R.drawable.ic_files)
        } else {
            CommonUtils.setFileIconByFileType(fileName, imgView)
        }
    }

    /**
     * Registers filePath as a row in MediaStore's external video collection, built by
     * getVideoContentValues with the current time in milliseconds. The file is not checked first;
     * a missing file still gets a row, with size 0 because File.length returns 0 then.
     */
    fun updatePhoto(activity: Activity, filePath: String) {
        val contentResolver = activity.contentResolver
        val newFile = File(filePath)
        val localContentValues = getVideoContentValues(newFile, System.currentTimeMillis())
        contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues)
    }

    /**
     * @param paramFile 本地的音频、视频文件地址
     * @param paramLong 媒体创建时间 可忽略
     * @return 媒体的[ContentValues]
     */
    private fun getVideoContentValues(paramFile: File, paramLong: Long): ContentValues {
        // Title and display name both come from the file name, the MIME type is a fixed video/3gp,
        // DATA holds the absolute path and SIZE the byte length; paramLong goes unchanged into all
        // three date columns.
        val localContentValues = ContentValues()
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.name)
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp")
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong)
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong)
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong)
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.absolutePath)
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length())
        return localContentValues
    }

    /**
     * AbsoluteSizeSpan with dip = true reads textSize as dp. The span covers the whole hint from 0
     * to its length, while typed text keeps the view's own size.
     */
    fun setHintTextSize(editText: EditText, hintText: String, textSize: Int) {
        val ss: SpannableString = SpannableString(hintText)
        val ass: AbsoluteSizeSpan = AbsoluteSizeSpan(textSize, true)
        ss.setSpan(
            ass, 0, ss.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editText.hint = SpannedString(ss) // 一定要进行转换,否则属性会消失
    }

    /*
    加载图片为 Bitmap 并回调
  */
    fun generateBitmap(mActivity: Activity, imgUrl: String, asBitmap: AsBitmapListener?) {
        // The load runs asynchronously and is tied to the activity's lifecycle. The listener is
        // called on success; with a null listener the bitmap is decoded and dropped. Failures are
        // not reported, since only onResourceReady is overridden.
        Glide.with(mActivity)
            .asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    asBitmap?.onAsBitmap(resource)
                }
            })
    }

    /**
     *
     *@param  str: 需要判断的字符串
     *@return 是小数或浮点数就返回true，不是是返回false
     */
    fun isDoubleOrFloat(str: String): Boolean {
        //可以判断正负数
        val pattern: Pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$")
        // Accepts an optional sign followed by digits with an optional point and fraction, or a
        // point followed by digits. "5", "-3.", "+.25" and "1.50" match; "", ".", "1e3" and "1,5"
        // do not. matches() requires the whole string to fit.
        val isNum: Matcher = pattern.matcher(str)
        return if (!isNum.matches()) {
            false
        } else true
    }


    fun isNumeric(str: String): Boolean {
        // matches() must cover the whole string, but "[0-9].*" only constrains the first
        // character, so "7abc" returns true, "a7" returns false, and an empty string returns
        // false.
        val pattern: Pattern = Pattern.compile("[0-9].*")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }


    /**
     * 给TextView中的文字设置渐变色
     *
     * @ param startColor 开始颜色
     * @ param endColor 结束颜色
     */
    fun setTextViewStyles(
        text: TextView,
        startColor: String,
        endColor: String
    ) {
        // Vertical gradient from y = 0 to y = textSize in the paint's coordinates. CLAMP extends
        // the end colours, so anything past textSize takes endColor. Color.parseColor throws
        // IllegalArgumentException for strings such as "#12".
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            text.paint.textSize,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        text.paint.shader = textShader
        // Changing the shared paint does not redraw by itself, so invalidate schedules the redraw.
        text.invalidate();
    }


    /**
     * Tests FLAG_DEBUGGABLE in the app's own ApplicationInfo; the masked bits are compared with 0,
     * and any exception yields false.
     */
    fun isDebugApp(context: Context): Boolean {
        try {
            val info = context.applicationInfo
            return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Renders a view that need not be attached. EXACTLY specs force width by height, layout at the
     * origin gives the view that size, and drawing over a white fill turns transparent areas
     * white. A zero width or height makes createBitmap throw IllegalArgumentException.
     */
    fun getPosterImage(v: View, width: Int, height: Int): Bitmap {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );

        v.layout(0, 0, v.measuredWidth, v.measuredHeight);
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888);
        val canvas = Canvas(bitmap);

        canvas.drawColor(Color.WHITE)
        v.draw(canvas);
        return bitmap;
    }

    fun htmlToImgStr(
        mActivity: Activity,
        textView: TextView,
        str: String?
    ) {
        // LinkMovementMethod makes URL spans in the result react to taps; without it links are
        // drawn but not clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val htmlToStr: Spanned?
        if (!TextUtils.isEmpty(str)) {
            htmlToStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    str, Html.FROM_HTML_MODE_LEGACY,
                    MImageGetter(textView, mActivity),
                    MyTagHandler(mActivity)
                )
            } else {
                Html.fromHtml(
                    str, MImageGetter(textView, mActivity),
                    MyTagHandler(mActivity)
                )
            }
            textView.text = htmlToStr;
        } else textView.text = ""
    }

    fun setHtmlToImgStr(
        mActivity: Activity,
        textView: TextView,
        str: String,
        width: Int
    ): Unit {
        // Same rendering as htmlToImgStr with width passed on to MImageGetter, but there is no
        // empty check, so str is parsed as given.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    str, Html.FROM_HTML_MODE_LEGACY,
                    MImageGetter(textView, mActivity, width),
                    MyTagHandler(mActivity)
                )
            } else {
                Html.fromHtml(
                    str, MImageGetter(textView, mActivity, width),
                    MyTagHandler(mActivity)
                )
            }
    }

    // 处理html字符串=============

    fun htmlToStrSize(str: String, label: String): Spanned {
        // No image getter is passed, so img tags get no drawable from here; tags the parser does
        // not know go to HtmlTagHandler(label).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler(label))
        } else {
            Html.fromHtml(str, null, HtmlTagHandler(label))
        }
    }

    /**
     * Assigning the flag instead of or-ing it leaves strike-through as the only paint flag; the
     * overload below does the same before setting the text.
     */
    fun setTvPaint(tv: TextView) {
        tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间划线
    }

    fun setTvPaint(tv: TextView, str: String) {
        tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv.text = str
    }

    /**
     * Restyles the selected tab with one custom TextView. Tab 0 gets it first, so tab 0 must
     * exist, or the !! throws, and is treated as the initial selection. The listener clears the
     * custom view from the tab being left and attaches the relabelled TextView to the tab being
     * selected. applyDimension with COMPLEX_UNIT_PX returns size unchanged, so size is used
     * directly as sp: 18f gives 18sp.
     */
    fun setTabSelectStyle(
        context: Context,
        tabLayout: TabLayout, size: Float, typeface: Typeface,
        colorID: Int
    ) {
        val tabAt: TabLayout.Tab? = tabLayout.getTabAt(0)
        val zoomInTv = TextView(context)
        zoomInTv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, size,
                context.resources.displayMetrics
            )
        )
        zoomInTv.setTextColor(ContextCompat.getColor(context, colorID))
        zoomInTv.setTypeface(typeface)
        zoomInTv.setText(tabAt!!.getText())
        zoomInTv.setGravity(Gravity.CENTER)
        tabAt.setCustomView(zoomInTv)
        tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setCustomView(null)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                zoomInTv.setText(tab!!.getText())
                tab.setCustomView(zoomInTv)
            }
        })
    }

    /**
     * Parses the HTML to text and trims trailing whitespace such as newlines left by paragraph
     * tags. It then collapses double newlines in one non-overlapping pass, so "a\n\n\nb" becomes
     * "a\n\nb". Null or empty input returns "".
     */
    fun htmlToStr(str: String?): String {
        return if (TextUtils.isEmpty(str)) ""
        else htmlToString(str!!).trimEnd().toString().replace("\n\n", "\n")
    }

    // 检查网络
    fun isNetworkAvailable(context: Context): Boolean {
        // Needs an active network that reports both isConnected and the CONNECTED state; no active
        // network returns false.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivity.activeNetworkInfo
        return info != null && info.isConnected && info.state == NetworkInfo.State.CONNECTED
    }

    // 手机号加密,*
    fun dealWithMoblie(moblie: String): String {
        // Only 11-character strings are masked. The first three and last four characters stay and
        // the middle four become asterisks, so "12345678901" becomes "123****8901". Other lengths
        // come back unchanged.
        var moblie = moblie
        if (moblie.length == 11) {
            val tel_start = moblie.substring(0, 3)
            val tel_end = moblie.substring(7, 11)
            moblie = "$tel_start****$tel_end"
        }
        return moblie
    }

    /**
     * Appends each line without a separator, so line breaks are dropped. On IOException, including
     * a missing asset, it returns what was read so far, often an empty string; use closes the
     * reader.
     */
    fun getAssetsJson(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager = context.assets
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            bf.use {
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    // 直接将浮点数或Double截取4位
    fun getHeatNum(heat: Double): String {
        // The pattern "#.0000" always prints four decimals and omits a zero integer part, and DOWN
        // cuts toward zero: 3.14159 gives "3.1415", 0.5 gives ".5000", -1.23456 gives "-1.2345".
        val df = DecimalFormat("#.0000")
        df.roundingMode = RoundingMode.DOWN //.DOWN 不四舍五入，直接截取
        // 四舍五入: RoundingMode.HALF_UP
        return df.format(heat)
    }

    // 按 newScale 位小数直接截取
    fun getHeatNum(number: String, newScale: Int): BigDecimal {
        // Truncates toward zero to newScale decimals: ("2.789", 2) gives 2.78 and ("-2.789", 2)
        // gives -2.78, while a larger scale pads zeros. Non-numeric strings throw
        // NumberFormatException.
        val bnumber = BigDecimal(number)
        return bnumber.setScale(newScale, BigDecimal.ROUND_DOWN);
    }

    // 按 newScale 位小数及指定的舍入方式取值
    fun getHeatNum(number: String, newScale: Int, roundingMode: Int): BigDecimal {
        // roundingMode takes BigDecimal's int constants. ROUND_HALF_UP turns ("2.785", 2) into
        // 2.79, and ROUND_UNNECESSARY throws ArithmeticException when digits would be lost.
        val bnumber = BigDecimal(number)
        return bnumber.setScale(newScale, roundingMode);
    }

    /**
     * Declared inside the object, so callers need CommonUtil in scope, for example
     * with(CommonUtil) { editText.afterTextChanged { } }. The lambda gets the full text after each
     * change, and a null Editable arrives as "null". Each call adds another watcher.
     */
    inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {

        this.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* Just Nothing */
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* Just Nothing */
            }

        })
    }

    /**
     * Returns "" for a null uri, an empty key or an absent parameter. getQueryParameter decodes
     * the value and throws UnsupportedOperationException for opaque Uris such as mailto: ones.
     */
    fun getUriParam(uri: Uri?, paramKey: String?): String {
        var paramValue = ""
        if (uri != null && !TextUtils.isEmpty(paramKey)) {
            paramValue = uri.getQueryParameter(paramKey) ?: ""
        }
        return paramValue
    }

    /**
     * Appends key unescaped to a fixed deep-link Uri and reports whether startActivity went
     * through; any exception, such as no app handling the scheme, returns false.
     */
    fun joinQQGroup(context: Context, key: String): Boolean {

        val intent = Intent()
        val l = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        intent.data = Uri.parse(l)

        return try {
            context.startActivity(intent);
            true
        } catch (e: Exception) {
            //加群失败
            false
        }
    }

    fun getUserAgent(context: Context): String {
        val userAgent: String? = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb: StringBuffer = StringBuffer()
        var i = 0
        val length = userAgent!!.length
        while (i < length) {
            val c = userAgent[i]
            if (c.code <= 0x1f || c.code >= 127) {
                sb.append(String.format("\\u%04x", c.code))
            } else {
                sb.append(c)
            }
            ++i
        }

        return sb.toString()
    }

    /**
     * Asks the runtime for its bitness by reflection: VMRuntime.getRuntime, then is64Bit on that
     * instance. A missing class or method, a null runtime, a non-Boolean result or any Throwable
     * all give false.
     */
    fun is64BitImpl(): Boolean {
        try {
            val runClass = Class.forName("dalvik.system.VMRuntime")
            val method = runClass.getDeclaredMethod("getRuntime")
            val runtime = method.invoke(null) ?: return false
            val is64Bit = runClass.getDeclaredMethod("is64Bit")
            val invoke = is64Bit.invoke(runtime)
            if (invoke is Boolean) {
                return invoke
            }
        } catch (th: Throwable) {
            return false
        }
        return false
    }

    fun openSystemFile(activity: Activity) {
        val intent = Intent()
        intent.action = Intent.ACTION_OPEN_DOCUMENT;
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.type = "*/*";
        activity.startActivityForResult(intent, 0)
    }

    /**
     * Same picker request, with the result delivered to the fragment's onActivityResult under
     * request code 0.
     */
    fun openSystemFile(fragment: Fragment) {
        val intent = Intent()
        intent.action = Intent.ACTION_OPEN_DOCUMENT;
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.type = "*/*";
        fragment.startActivityForResult(intent, 0)
    }

    fun getURLRequest(URL: String): Map<String, Any> {
        var result: Map<String, Any> = HashMap()
        val strt = truncateUrlPage(URL)
        if (strt == null) {
            return result
        } else {
            val arrSplit = Regex("[&]").split(strt, 0)
            for (strSplit in arrSplit) {
                var arrSplitEqual = Regex("[=]").split(strSplit, 0)

                //解析出键值
                if (arrSplitEqual.size > 1) {
                    //正确解析
                    (result as HashMap<String, Any>)[arrSplitEqual[0]] = arrSplitEqual[1]
                } else {
                    if (arrSplitEqual[0] != "") {
                        //只有参数没有值，值置为空
                        (result as HashMap<String, Any>)[arrSplitEqual[0]] = ""
                    }
                }
            }
            return result
        }
    }

    // 取出 URL 中 ? 之后的参数部分，没有参数时返回 null
    private fun truncateUrlPage(strURL: String): String? {
        // Trims leading and trailing characters up to ' ', splits on every '?' and keeps only the
        // piece after the first one, so "u?a=1?b=2" yields "a=1". Returns null when there is no
        // '?' or the trimmed string is one character or shorter; a trailing '?' yields "".
        var strAllParam: String? = null
        val strUrl = strURL.trim { it <= ' ' }
        val arrSplit = Regex("[?]").split(strUrl, 0)
        if (strUrl.length > 1 && arrSplit.size > 1) {
            if (arrSplit[1] != null) {
                strAllParam = arrSplit[1]
            }
        }
        return strAllParam
    }

    /**
     * On API 24 and later it takes the first entry of the user's locale list, otherwise the
     * default Locale, and joins language and country with '-': "zh-CN", or "en-" when no country
     * is set.
     */
    fun getLanguage(): String {
        val tag: Locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tag = LocaleList.getDefault()[0];
        } else {
            tag = Locale.getDefault();
        }
        return "${tag.language}-${tag.country}"
    }

    /**
     * 是否是wifi连接
     *
     * @param mContext Context
     * @return 返回是否连接，true表示已连接
     */
    fun isWifi(mContext: Context): Boolean {
        // True only when the active network's type is TYPE_WIFI; unlike isNetworkAvailable it does
        // not check that the connection is established.
        val connectivityManager = mContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connectivityManager.activeNetworkInfo
        return (activeNetInfo != null
                && activeNetInfo.type == ConnectivityManager.TYPE_WIFI)
    }

}
