/*
 * Fetches the list of published updates over HTTP, picks the entry with the highest major version
 * and reports whether it is newer than the fixed current version, as a work Data map with
 * isUpgradeAvailable and storeUrl. The request runs only when the Observable is subscribed, on the
 * subscribing thread. Every path emits one Result.success, including non-200 replies and any
 * thrown exception; a failure shows up as isUpgradeAvailable false with an empty storeUrl.
 */
package com.caltavik.android.update

import androidx.work.Data
import androidx.work.workDataOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class UpdateChecker {

    /**
     * Joins every line of the stream with no separator, so the text has no line breaks; if an
     * IOException occurs mid-read, it is printed and the text read so far is returned.
     */
    private fun readText(stream: InputStream): String {
        val bufferedReader =  BufferedReader(InputStreamReader(stream))
        val sb = StringBuilder()
        try {
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    fun fetchUpdates(): Observable<Result<Data>> {
        return Observable.create<Result<Data>> { emitter ->
            try {
                val gson = Gson()
                val url =
                    URL("https://updates.example/rsp/action/app/nadp/api/getUpdates.php?appId=mindspace&platform=android&distType=production&limit=0")
                val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                urlConnection.doOutput = false
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.connect()

                // Only status 200 counts as success; any other code, including other 2xx codes,
                // reports no upgrade without reading the body.
                if (urlConnection.responseCode != 200) {
                    emitter.onNext(
                        Result.success(
                            workDataOf(
                                "isUpgradeAvailable" to false,
                                "storeUrl" to ""
                            )
                        )
                    )
                } else {
                    val inputStream = BufferedInputStream(urlConnection.inputStream)
                    // use closes the buffered stream after reading, and also then disconnects the
                    // connection.
                    var result = inputStream.use { readText(it) }.also { urlConnection.disconnect() }
                    // The anonymous TypeToken subclass keeps the generic List element type that
                    // erasure would lose, so Gson builds UpdateApiResponse objects rather than
                    // maps.
                    val listOfTableType = object : TypeToken<List<UpdateApiResponse?>?>() {}.type
                    val resultList = gson.fromJson<MutableList<UpdateApiResponse>>(result, listOfTableType)
                    // Highest major version first
                    resultList.sortWith(VersionComparator())
                    // An empty list makes first() throw, and a null parse result fails at sortWith
                    // above; both end in the catch branch below.
                    val firstResult = resultList.first()

                    val currentAppVersion = "1.8.0"
                    val versionInfo = currentAppVersion.split(".")
                    val currentMajorVersion = AppVersionKt.getAppVersion(versionInfo)

                    // The major version must be strictly greater: an equal Int reports no upgrade,
                    // yet the newest entry's link is still passed as storeUrl.
                    if (firstResult.getMajorVersion() > currentMajorVersion) {
                        emitter.onNext(
                            Result.success(
                                workDataOf(
                                    "isUpgradeAvailable" to true,
                                    "storeUrl" to firstResult.getLink()
                                )
                            )
                        )
                    } else {
                        emitter.onNext(
                            Result.success(
                                workDataOf(
                                    "isUpgradeAvailable" to false,
                                    "storeUrl" to firstResult.getLink()
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                emitter.onNext(
                    Result.success(
                        workDataOf(
                            "isUpgradeAvailable" to false,
                            "storeUrl" to ""
                        )
                    )
                )
            }

        }
    }

}
