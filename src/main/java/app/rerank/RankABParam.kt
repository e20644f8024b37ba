/*
 * Holds the rerank, sort and diversity switches plus upload ratios, feature counts and trigger
 * settings, read by Gson from JSON keys that differ from the property names. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps these
 * null, false or zero values for keys missing from the JSON.
 */
package app.rerank

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankABParam(
    @SerializedName("edgeRerankTfLiteModel")
    var tfLiteModelUrl: String? = null,
    @SerializedName("edgeRerankEnabled")
    var rerankEnabled: Boolean = false,
    @SerializedName("edgeSortEnabled")
    var sortEnabled: Boolean = false,
    @SerializedName("edgeDiversityEnabled")
    var diversityEnabled: Boolean = false,
    @SerializedName("edgeRerankUploadRatio")
    var rankFeatureUploadRatio: Float = 0.0f,
    @SerializedName("edgeEsRerankUploadRatio")
    var rankEsUploadRatio: Float = 0.0f,
    @SerializedName("edgeRerankUserFeatureCount")
    var rankUserFeatureCount: Int = 0,
    @SerializedName("edgeStartRerankCnt")
    var startRerankCnt: Int = 0,
    @SerializedName("edgeRerankExploreUserFeatureCount")
    var rankExploreUserFeatureCount: Int = 0,
    @SerializedName("edgeCandidateOptEnabled")
    var candidateOptEnable: Boolean = false,
    @SerializedName("edgeEffectOffset")
    var effectOffset: Int = 0,
    @SerializedName("edgePlaytimeTrigger")
    var effectViewDuration: Long = 0,

    @SerializedName("actionCandidate")
    var extraTriggers: List<Int>? = null,
    @SerializedName("edgeRerankCurrentEsUserFeatureCount")
    var rankCurrentEsFeatureCount: Int = 0,
    @SerializedName("edgeExtraConfigs")
    var extraConfig: String? = null
) : Serializable {

    companion object {
        /**
         * As a const in the companion object this compiles to a static final field on RankABParam
         * itself, which is where Java serialization looks for the stream version id.
         */
        const val serialVersionUID = -2481294915749843782L
    }

}
