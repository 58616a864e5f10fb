/*
 * Holds one company's settings as read from a login response, with Gson filling the properties by
 * JSON key. Where a key differs from the property name, the annotation maps it. Transcription
 * language lookups go through a null-safe view of the language list and are handled by a shared
 * helper.
 */
package com.caltavik.android.beans.responses.login

import com.google.gson.annotations.SerializedName

data class CompanySetting @JvmOverloads constructor(
    val cname: String = "",
    val url: String = "",
    val orgId: String = "",
    val companyType: String = "",
    var coverImage: String? = null,
    var defaultLanguage: String? = null,
    var displayName: String? = null,
    var fbLink: String? = null,
    var gpLink: String? = null,
    var inLink: Any? = null,
    var isPartnerTraining: Boolean? = null,
    var languages: List<Any>? = null,
    var loginMethods: List<LoginMethod>? = null,
    var logo: String? = null,
    var secure: Boolean? = null,
    var strongPassword: Long? = null,
    var tagLine: String? = null,
    var twLink: String? = null,
    var isRestrictedReg: Boolean? = null,
    var aggLBSettings: AggLeaderBoardSettings? = null,
    var seriesMilestonesEnabled: Boolean = false,
    val allowedDomains: List<String>? = null,
    val newCoachingEnabled: Boolean = false,
    val spacedLearningEnabled: Boolean = false,
    val nativeAssessmentEnabled: Boolean? = false,
    val banner: Banner? = null,
    val displayLearningSite: String? = null,
    val newUMEnabled: Boolean = false,
    val smartTranscriptionEnabled: Boolean? = null,
    val disabledLeaderBoardForAll: Boolean? = null,
    val accreditationsEnabled: Boolean? = null,
    @SerializedName("mobileLandingPage")
    val defaultLandingPage: DefaultPage? = DefaultPage.SERIES,
    val callAIEnabledInLS: Boolean? = null,
    val eSignatureEnabledModuleTypes : List<Int>? = null,
    @SerializedName("enableTranscription") val enableTranscription: Boolean? = null,
    @SerializedName("reflowEnabled") val isResponsivePDFEnabled: Boolean? = null,
    @SerializedName("assetHubEnabled") val isAssetHubEnabled: Boolean? = null,
    val transcriptionLanguages: List<TranscriptionLanguage>? = null,
    val maintenanceConfig: MaintenanceConfig? = null,
    @SerializedName("isSeriesRatingEnabled") val isSeriesRatingEnabled: Boolean? = false,

    ) {


    // Getter function to provide a default empty list if transcriptionLanguages is null
    val transcriptionLanguageList: List<TranscriptionLanguage>
        get() = transcriptionLanguages ?: emptyList()

    /**
     * Returns the transcription language for the provided language code.
     */
    fun getTranscriptionLanguage(languageCode: String?): TranscriptionLanguage? {
        // The helper gets transcriptionLanguageList, not the raw property, so it sees an empty
        // list instead of null when no languages were sent.
        return LoginApiRespKt.getTranscriptionLanguage(transcriptionLanguageList, languageCode)
    }

}
