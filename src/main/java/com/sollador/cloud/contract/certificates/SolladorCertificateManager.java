/*
 * Declares the Retrofit endpoints for a student's certificates: listing the certificates for an
 * app and language pair, fetching one certificate's test, and posting the test score. Each method
 * only builds a Call, and nothing goes over the network until the caller executes or enqueues it.
 * Every reply arrives wrapped in SolladorCloudBaseResponse.
 */
package com.sollador.cloud.contract.certificates;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.certificate.SolladorAppUpdateCertificateScoreRequest;
import com.sollador.cloud.responsemodel.SolladorAppResponseId;
import com.sollador.cloud.responsemodel.certificates.SolladorAppCertificateGetTestResponse;
import com.sollador.cloud.responsemodel.certificates.SolladorCertificateListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCertificateManager {
    /**
     * Get certificate list
     * @param contentAppId app id
     * @param languagePairId language id
     * @return response
     */
    @GET("get-student-certificates")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorCertificateListResponse>>> getCertificateList(@Query("content_app_id") String contentAppId,
                                                                                                 @Query("language_pair_id") String languagePairId);

    /**
     * Take certificate test
     * @param certificateId certificate id
     * @param contentAppId app id
     * @return response
     */
    @GET("get-student-certificate-test")
    Call<SolladorCloudBaseResponse<SolladorAppCertificateGetTestResponse>> getTest(@Query("certificate_id") String certificateId,
                                                                                 @Query("content_app_id") String contentAppId);


    /**
     * Unlike the two reads, the score goes out as the serialized request body rather than as query
     * parameters. The reply is a list of id objects inside the same envelope.
     */
    @POST("update-certificate-test-score")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorAppResponseId>>> updateTestResult(@Body SolladorAppUpdateCertificateScoreRequest feedback);

}
