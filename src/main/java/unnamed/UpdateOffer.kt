/*
 * Checks for a newer app build, asks the user, and downloads and installs it. start runs on the
 * main thread and fetches and parses the document on the IO dispatcher through the installer's
 * updateClient. It then compares versionCode with the installed longVersionCode. Accepting runs
 * download, which shows a progress dialog that cannot be cancelled, feeds it from ApkDownloader's
 * callback, and then passes the file to AppUpdateInstaller.installApk. A failed check ends without
 * a word, while a failed download leaves its message in the dialog, which then becomes
 * cancellable.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's start of an update: reads the update document (an UpdateInfo) at -Dupdate.url, offers a
 * newer version, and on acceptance downloads it with its progress shown, then hands it to the
 * installer.
 */
object UpdateOffer {
    @JvmStatic
    fun start(activity: Activity): Job = MainScope().launch {
        val installer = AppUpdateInstaller(activity)
        // No offer when the document can't be read.
        val info = try {
            withContext(Dispatchers.IO) { fetch(installer) }
        } catch (e: Exception) {
            return@launch
        }
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
        // Only a strictly higher code is offered: with 42 installed, a document saying 42 ends
        // here and one saying 43 shows the dialog.
        if (info.versionCode <= installed) return@launch
        AlertDialog.Builder(activity)
            .setMessage(VpnScreens.pickLocalized("Доступна новая версия. Обновить?", "A new version is available. Update?", "有新版本可用。是否更新？"))
            .setNegativeButton(VpnScreens.pickLocalized("Позже", "Later", "稍后"), null)
            .setPositiveButton(VpnScreens.pickLocalized("Обновить", "Update", "更新")) { _, _ -> download(activity, installer, info) }
            .show()
    }

    private fun download(activity: Activity, installer: AppUpdateInstaller, info: UpdateInfo) {
        val dialog = AlertDialog.Builder(activity).setMessage(progressText(0)).setCancelable(false).show()
        MainScope().launch {
            try {
                val file = withContext(Dispatchers.IO) {
                    // The progress callback is called from the IO context, so each percent
                    // switches to Main before it touches the dialog.
                    ApkDownloader(info, installer) { percent -> withContext(Dispatchers.Main) { dialog.setMessage(progressText(percent)) } }.download()
                }
                dialog.dismiss()
                AppUpdateInstaller.installApk(activity, file)
            } catch (e: Exception) {
                dialog.setCancelable(true)
                // An UpdateException shows only its code, and any other exception shows its
                // toString.
                dialog.setMessage(VpnScreens.pickLocalized("Не удалось обновить: ", "Update failed: ", "更新失败：") + ((e as? UpdateException)?.code ?: e.toString()))
            }
        }
    }

    private fun progressText(percent: Int) = VpnScreens.pickLocalized("Загрузка обновления: ", "Downloading update: ", "正在下载更新：") + percent + "%"

    private fun fetch(installer: AppUpdateInstaller): UpdateInfo {
        val request = RequestBuilder(3).url(System.getProperty("update.url", "https://downloads.example/update.json")).build()
        return HttpCall(installer.updateClient, request).execute().use { response ->
            if (!response.isSuccessful()) throw UpdateException("update_check_failed")
            UpdateInfo.fromJson(JSONObject(response.body!!.string()))
        }
    }
}
