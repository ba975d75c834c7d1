package app.network.api;

import com.normelin.live.damini.model.HomeNewResp;

import f.n.d_2;

import j.f0.f_2;
import j.f0.k;
import j.f0.o;
import j.y;

/**
 * All network calls.
 */
public interface ApiService {
    /**
     * API to register farmer
     * @param body request body
     * @return response
     */
    @k({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @o("farmer_register.php")
    Object registerFarmer(@j.f0.a String body, d_2<? super y <String>> continuation);

    /**
     * Gets home screen data.
     *
     * @param continuation call back
     * @return data for home screen
     */
    @f_2("lightning_file_v2.php")
    Object getHomeData(d_2<? super y<HomeNewResp>> continuation);
}
