/*
 * Downloads an update package, streams it into a temporary file under the cache's updates
 * directory while hashing it and reporting whole-percent progress, then checks size, SHA-256 and
 * package verification before renaming it to its final name. The progress sink is called on each
 * percent change and once more with 100 after the rename. Any failure deletes both files and
 * rethrows, so the returned file exists only after every check has passed.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.security.MessageDigest

class ApkDownloader(
    private val updateInfo: UpdateInfo,
    private val updater: AppUpdateInstaller,
    private val progressSink: suspend (Int) -> Unit,
) {
    suspend fun download(): File {
        val request = RequestBuilder(3).apply {
            url(updateInfo.downloadUrl)
            header("Accept", "application/vnd.android.package-archive, application/octet-stream")
        }.build()
        val response = HttpCall(updater.updateClient, request).execute()
        return response.use {
            if (!response.isSuccessful()) throw UpdateException("download_failed")
            // This is the URL of the request the response belongs to, so the host check applies to
            // where the bytes came from, not only to downloadUrl.
            val final = response.request.url
            // Only an HTTPS response from a host in AppUpdateInstaller.ALLOWED_HOSTS is accepted.
            if (final.scheme != "https" || final.host !in AppUpdateInstaller.ALLOWED_HOSTS) throw UpdateException("untrusted_download")

            val body = response.body ?: throw UpdateException("download_failed")
            val expected = body.contentLength()
            // Anything above 250 MiB, or a known length that differs from the announced size, is rejected
            if (expected > 262_144_000L || expected > 0L && expected != updateInfo.sizeBytes) {
                throw UpdateException("invalid_update_size")
            }

            val updatesDir = File(updater.context.cacheDir, "updates").apply { mkdirs() }
            val temp = File(updatesDir, "example-app-update.tmp.apk")
            val destination = File(updatesDir, "example-app-update.apk")
            // Clears files left by an earlier attempt so a stale package can never be returned.
            temp.delete()
            destination.delete()

            val digest = MessageDigest.getInstance("SHA-256")
            var downloadedBytes = 0L
            var lastProgress = -1
            try {
                body.source().inputStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            downloadedBytes += read
                            // Checked while streaming because the announced length may be missing,
                            // so the download stops as soon as it passes the expected size.
                            if (downloadedBytes > 262_144_000L || downloadedBytes > updateInfo.sizeBytes) {
                                throw UpdateException("invalid_update_size")
                            }
                            digest.update(buffer, 0, read)
                            output.write(buffer, 0, read)
                            // For example, with sizeBytes 1,000,000 and 65,536 bytes read,
                            // 6,553,600 / 1,000,000 gives 6.
                            val percentage = (downloadedBytes * 100L / updateInfo.sizeBytes).toInt().coerceIn(0, 100)
                            if (percentage != lastProgress) {
                                lastProgress = percentage
                                progressSink(percentage)
                            }
                        }
                        // Forces the written bytes to storage before the hash and package checks
                        // and the rename.
                        output.fd.sync()
                    }
                }

                // Catches a stream that ended early, which the loop cannot detect.
                if (downloadedBytes != updateInfo.sizeBytes) throw UpdateException("invalid_update_size")
                // Two lowercase hex digits per byte; the comparison ignores case.
                val actualHash = digest.digest().joinToString("") { "%02x".format(it) }
                if (!actualHash.equals(updateInfo.sha256, ignoreCase = true)) throw UpdateException("invalid_update_hash")

                AppUpdateInstaller.verifyUpdatePackage(updater, temp, updateInfo)
                // Renaming only after all checks means destination holds nothing but a verified
                // package.
                if (!temp.renameTo(destination)) throw IOException("Could not finalize downloaded update")
                progressSink(100)
            } catch (e: Throwable) {
                // Leave no partial or unverified package behind
                temp.delete()
                destination.delete()
                throw e
            }
            destination
        }
    }
}
