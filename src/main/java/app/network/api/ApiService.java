package app.network.api;

import com.normelin.live.damini.model.HomeNewResp;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All network calls.
 */
public interface ApiService {
    /**
     * API to register farmer
     * @param body request body
     * @return response
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("farmer_register.php")
    Object registerFarmer(@Body String body, Continuation<? super Response<String>> continuation);

    /**
     * Gets home screen data.
     *
     * @param continuation call back
     * @return data for home screen
     */
    @GET("lightning_file_v2.php")
    Object getHomeData(Continuation<? super Response<HomeNewResp>> continuation);
}
